package app.dao;

import com.example.fav_info_notes.data.model.category.Category;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Category table access. findByName returns null when no row has the given name.
 */
public interface CategoryDao {
    
    void insertAll(List<Category> categories);
    
    void update(Category category);

    /**
     * Wraps the query in a Flow rather than returning rows directly.
     */
    Flow<List<Category>> getAll();

    Category findByName(String name);
}
