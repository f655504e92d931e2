/*
 * Flips the isSelected flag of one category, looked up by name, and writes it back through the
 * category DAO. Both DAO calls are plain functions run directly inside branch 0. The whole toggle
 * therefore happens in the first invokeSuspend call, on the launching dispatcher's thread, and the
 * coroutine finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.topics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    c = "com.example.fav_info_notes.ui.topics.TopicsViewModel\$updateCategory\$1",
    f = "TopicsViewModel.kt",
    l = [80],
    m = "invokeSuspend"
)
internal class UpdateCategoryCoroutine(
    private val viewModel: TopicsViewModel,
    private val categoryName: String,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (this.create(scope, completion) as UpdateCategoryCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UpdateCategoryCoroutine(this.viewModel, this.categoryName, completion as Continuation<Unit>)
    }

    @Throws(Throwable::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var coroutineSuspended = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val categoryDatabase = viewModel.repository
                this.label = 1

                // The result of findByName is used without a null check, so a category with this
                // name must exist.
                var category = categoryDatabase.daoRepository.categoryDao.findByName(this.categoryName)
                // This is a toggle, not a set: true becomes false and false becomes true.
                // Launching twice for the same name therefore restores the starting state.
                category.isSelected = !category.isSelected

                categoryDatabase.daoRepository.categoryDao.update(category)

                if (Unit === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                result.throwOnFailure()
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return Unit
    }
}
