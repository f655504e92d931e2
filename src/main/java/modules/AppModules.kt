package modules

import androidx.room.Room
import app.dao.AppDatabase
import app.repository.ApiRepository
import app.repository.DaoRepository
import app.repository.FireStoreRepository
import app.repository.Repository
import hb.a_2
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.PolicyViewModel

/**
 * The app's Koin modules: the database, its DAOs, the repositories and the view models.
 */
object AppModules {
    @JvmField
    val firstModule = a_2(module {
        single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, AppDatabase.NAME).build() }
    })

    @JvmField
    val secondModule = a_2(module {
        single { get<AppDatabase>().topicDao() }
        single { get<AppDatabase>().categoryDao() }
        single { get<AppDatabase>().noteDao() }
    })

    @JvmField
    val thirdModule = a_2(module {
        single { DaoRepository(get(), get(), get()) }
        single { ApiRepository() }
        single { FireStoreRepository() }
        single { Repository(androidContext(), get(), get(), get()) }
    })

    // The screens' view models are declared here as their classes join the build.
    @JvmField
    val fourthModule = a_2(module {
        viewModel { PolicyViewModel(get()) }
    })
}
