// Stand-in for the lambda that koin-android's androidContext() builds its module with (a compiler-made
// class with no public name): invoked on a module, it declares the Android Context as a single, bound
// to Application too, as androidContext() does.
package wa

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

class b_2(private val androidContext: Context) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { androidContext } bind Application::class
    }
}
