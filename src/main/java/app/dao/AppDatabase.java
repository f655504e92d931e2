/*
 * Declares the Room database and one accessor per DAO; the concrete subclass supplies the tables
 * and builds the DAO instances.
 */
package app.dao;

import androidx.room.RoomDatabase;

/**
 * The Room database behind the three DAOs. Room builds it through AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "fav_info_notes.db";

    public abstract TopicDao topicDao();

    public abstract CategoryDao categoryDao();

    public abstract NoteDao noteDao();
}
