/*
 * Declares the Koin dependency graph in four modules: a single Room database, its three DAOs, the
 * repositories built on them, and the view models. Later modules resolve types from earlier ones
 * by type, so all four must be loaded into the same container.
 */
package modules

import androidx.room.Room
import app.dao.AppDatabase
import app.notes.list.NotesViewModel
import app.repository.ApiRepository
import app.repository.DaoRepository
import app.repository.FireStoreRepository
import app.repository.Repository
import app.roll.RollViewModel
import app.topics.TopicsViewModel
import app.topicsome.SomeTopicViewModel
import app.ui.handlers.TopicViewModel
import notedetail.NoteViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.PolicyViewModel

/**
 * The app's Koin modules: the database, its DAOs, the repositories and the view models.
 */
object AppModules {
    @JvmField
    val firstModule = module {
        // Builds one database per Koin container. androidContext() needs the context given when
        // Koin starts, or resolving this throws.
        single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, AppDatabase.NAME).build() }
    }

    @JvmField
    val secondModule = module {
        // Resolves AppDatabase from firstModule; each DAO is then a singleton too.
        single { get<AppDatabase>().topicDao() }
        single { get<AppDatabase>().categoryDao() }
        single { get<AppDatabase>().noteDao() }
    }

    @JvmField
    val thirdModule = module {
        // Each get() resolves one of the three DAO singletons by its parameter type.
        single { DaoRepository(get(), get(), get()) }
        single { ApiRepository() }
        single { FireStoreRepository() }
        // Repository receives the Android context plus three other singletons, each resolved by
        // its parameter type.
        single { Repository(androidContext(), get(), get(), get()) }
    }

    @JvmField
    val fourthModule = module {
        // viewModel definitions are scoped to their ViewModelStoreOwner, unlike the app-wide
        // singles above.
        viewModel { RollViewModel(get()) }
        viewModel { TopicViewModel(get()) }
        viewModel { TopicsViewModel(get()) }
        // params.get() takes a value the caller passes when requesting the view model; without it,
        // creation throws.
        viewModel { params -> SomeTopicViewModel(params.get(), get()) }
        viewModel { NotesViewModel(get()) }
        // noteId comes from the caller's parameters, while the repository comes from thirdModule.
        viewModel { params -> NoteViewModel(params.get(), get()) }
        viewModel { PolicyViewModel(get()) }
    }
}
