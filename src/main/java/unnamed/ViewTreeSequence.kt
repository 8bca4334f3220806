/*
 * Drives a sequence generator that yields a View and then, if it is a ViewGroup, everything a
 * ViewGroupChildren iterator over it produces. The first invokeSuspend sets the view as the
 * builder's next value and suspends at label 1. The next resume hands over the children iterator
 * and suspends at label 2, and the resume after that finishes the block. It uses restricted
 * suspension, so its context must be EmptyCoroutineContext.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionBase

class ViewTreeSequence(val view: View?, completion: CoroutineContinuation?) : RestrictedSuspendLambdaBase(completion), TwoArgFunction, FunctionBase<Any?> {
    var label: Byte = 0
    var builder: Any? = null

    init {
        // A completion with any other context is rejected when the object is built.
        if (completion != null && completion.context() !== EmptyContext.INSTANCE) {
            throw IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext")
            throw NullPointerException()
        }
    }

    override val arity: Int get() {
        return 2
    }

    override fun context(): CoroutineContextRef {
        return EmptyContext.INSTANCE
    }


    override fun invoke(p1: Any?, p2: Any?): Any? {
        val sequenceBuilder = p1 as SequenceBuilderImpl?
        return (create(fe.ref(p2, CoroutineContinuation::class.java), sequenceBuilder) as ViewTreeSequence).invokeSuspend(UnitValue.INSTANCE)
    }


    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val d = ViewTreeSequence(this.view, completion)
        // The create value is the sequence builder that receives the yielded values.
        d.builder = value
        return d
    }



    override fun invokeSuspend(result: Any?): Any? {
        val n = label
        val p = view
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (n.toInt() != 0) {
            val unit = UnitValue.INSTANCE
            if (n.toInt() != 1) {
                if (n.toInt() == 2) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val o1 = builder as SequenceBuilderImpl
            ResultChecks.throwOnFailure(result)
            // After the view itself, the views below a group are yielded
            if (p is ViewGroup) {
                builder = null
                label = 2
                val children = IteratorHolder(ViewGroupChildren(p, 2.toByte()))
                val outcome: Any?
                if (!children.iterator.hasNext()) {
                    outcome = unit
                } else {
                    o1.nextIterator = children
                    o1.state = 2
                    o1.nextStep = fe.real(this)
                    outcome = suspended
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            return unit
        }
        ResultChecks.throwOnFailure(result)
        val o1 = builder as SequenceBuilderImpl
        // Kept in builder so that the label-1 resume can yield the children through the same
        // builder.
        builder = o1
        label = 1
        o1.nextValue = p
        o1.state = 3
        o1.nextStep = fe.real(this)
        return suspended
    }


    override fun toString(): String {
        if (completion == null) {
            return LambdaRenderer.render(this)
        }
        return super.toString()
    }
}
