/*
 * Bundles the three DAOs so callers get all of them from one injected object.
 */
package app.repository

import app.dao.CategoryDao
import app.dao.NoteDao
import app.dao.TopicDao

class DaoRepository(
    val topicDao: TopicDao,
    val categoryDao: CategoryDao,
    val noteDao: NoteDao
)
