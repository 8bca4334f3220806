/*
 * Runs one of two suspendable blocks, chosen by the variant byte that each constructor sets.
 * Variant 0 builds a RequestChainCall from the stored chain, format value, loader task, change hub
 * and timeout flag, and returns or awaits the result of proceed. Variant 1 registers a
 * LifecycleEventHandler on an AppLifecycle and suspends until that handler resumes it. invoke
 * always goes through create, which copies the captured fields into a fresh instance bound to the
 * given continuation, and then starts invokeSuspend with Unit. The started flag tells a first
 * entry from a resumption, and in variant 1 the owner and repository fields carry the job and
 * observer holders across the suspension so that cleanup can reach them.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LifecycleCollector : SuspendLambdaBase, TwoArgFunction {
    /**
     * False on the first entry and set just before the first suspension point, so a later resume
     * takes the resumption branch of invokeSuspend.
     */
    var started = false
    /**
     * 0 selects the request-chain path and 1 the lifecycle path; invoke, create and invokeSuspend
     * all branch on it.
     */
    val variant: Byte
    /**
     * Variant 0 keeps the RequestChain2 here. Variant 1 starts with null and, once the block has
     * started, holds the ObjectRef for the job.
     */
    var owner: Any? = null
    /**
     * Variant 0 keeps the TrackOutputProxy whose format value feeds the call. Variant 1 later
     * holds the ObjectRef for the observer.
     */
    var repository: Any? = null
    /**
     * Holds the LoaderTask in variant 0 and the AppLifecycle in variant 1.
     */
    val collector: Any?
    val flowSource: Any?
    val callback: Any?

    constructor(
        variant: RequestChain2?,
        orderId: TrackOutputProxy?,
        externalReferenceId: LoaderTask?,
        paymentMethod: ChangeHub?,
        timeout: TimeoutSpec?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        // This constructor always gives variant 0, and the chain stored in owner is the parameter
        // named variant, not the field.
        this.variant = 0
        this.owner = variant
        this.repository = orderId
        this.collector = externalReferenceId
        this.flowSource = paymentMethod
        this.callback = timeout
    }

    /**
     * In variant 1, owner and repository stay null until invokeSuspend stores the holders in them.
     */
    constructor(
        script: AppLifecycle?,
        innerCoroutineScope: CoroutineScopeRef?,
        coroutineLauncher: TwoArgFunction?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        this.variant = 1
        this.collector = script
        this.flowSource = innerCoroutineScope
        this.callback = coroutineLauncher
    }

    /**
     * The scope is passed to create, but neither branch of create reads it, so both branches here
     * behave the same.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = fe.scope(p1) as CoroutineScopeRef?
        val completion = fe.ref(p2, CoroutineContinuation::class.java)
        return when (variant.toInt()) {
            0 -> (create(completion, scope) as LifecycleCollector).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(completion, scope) as LifecycleCollector).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * Returns a new instance with the same captured fields and the given completion, so each
     * invoke runs on its own state; value is ignored.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (variant.toInt()) {
            0 -> LifecycleCollector(
                owner as RequestChain2?,
                repository as TrackOutputProxy?,
                collector as LoaderTask?,
                flowSource as ChangeHub?,
                callback as TimeoutSpec?,
                completion,
            )
            else -> LifecycleCollector(
                collector as AppLifecycle?,
                flowSource as CoroutineScopeRef?,
                callback as TwoArgFunction?,
                completion,
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // On first entry a failed incoming result is rethrown. The call is then built
                    // with index 0, and the chain is passed as both the first and the fourth
                    // argument.
                    ResultChecks.throwOnFailure(result)
                    val chain = owner as RequestChain2?
                    val hc =
                        RequestChainCall(
                            chain,
                            (repository as TrackOutputProxy).format,
                            0,
                            chain,
                            collector as LoaderTask?,
                            flowSource as ChangeHub?,
                            (callback as TimeoutSpec?) != null,
                        )
                    // Set before proceed, because proceed receives this continuation and may
                    // resume it later into the started branch.
                    this.started = true
                    outcome = (hc::proceed as (kotlin.coroutines.Continuation<Any?>) -> Any?)(fe.real(this))
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                // This is the proceed result, the suspension marker, or on resume the value the
                // continuation was resumed with.
                return outcome
            }
            else -> {
                val lifecycle = collector as AppLifecycle
                val started = this.started
                val unit = UnitValue.INSTANCE
                val observerHolder: Ref.ObjectRef<Any?>
                val jobHolder: Ref.ObjectRef<Any?>
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    // A lifecycle that is already destroyed is never observed, so the block
                    // returns Unit without registering anything.
                    if (lifecycle.currentState == LifecycleState.DESTROYED) {
                        return unit
                    }
                    // Both holders are shared by reference. jobHolder goes to the handler and
                    // observerHolder receives the handler, so the catch block and the final
                    // cleanup read whatever elements they hold at that moment.
                    jobHolder = Ref.ObjectRef()
                    observerHolder = Ref.ObjectRef()
                    val outcome: Any?
                    try {
                        val scope = flowSource as CoroutineScopeRef?
                        val block = callback as TwoArgFunction?
                        this.owner = jobHolder
                        // Saved on the instance before suspending, so the resumption branch can
                        // recover both holders from owner and repository.
                        this.repository = observerHolder
                        this.started = true
                        // Suspends until the registered observer resumes this continuation
                        val cancellable = CancellableCont(1, ContinuationUtils.intercepted(this))
                        cancellable.initCancellability()
                        val startEvent = LifecycleEvent.ON_START
                        val stopEvent = LifecycleEvent.ON_STOP
                        val lock = SyncLock()
                        // Each run gets a new lock, which goes to the handler together with the
                        // start and stop events, the job holder, the scope, the continuation and
                        // the block.
                        val handler = LifecycleEventHandler(startEvent, jobHolder, scope, stopEvent, cancellable, lock, block)
                        observerHolder.element = handler
                        lifecycle.addObserver(handler)
                        // Gives the suspension marker while the handler has not yet resumed the
                        // continuation; otherwise it gives the value it was resumed with.
                        outcome = cancellable.getResult()
                    } catch (e: Throwable) {
                        // On any failure while registering or waiting, the job is cancelled and
                        // the observer removed before the error is rethrown, so nothing stays
                        // attached to the lifecycle.
                        val job = jobHolder.element as JobRef?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val observer = observerHolder.element as LifecycleObserverRef?
                        if (observer != null) {
                            lifecycle.removeObserver(observer)
                        }
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the holders saved before the suspension are read back.
                    observerHolder = repository as Ref.ObjectRef<Any?>
                    jobHolder = owner as Ref.ObjectRef<Any?>
                    try {
                        // A failed resume result gets the same cleanup as a failure on the first
                        // entry before it is rethrown.
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        val job = jobHolder.element as JobRef?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val observer = observerHolder.element as LifecycleObserverRef?
                        if (observer != null) {
                            lifecycle.removeObserver(observer)
                        }
                        throw e
                    }
                }
                // The job and the observer are always released once collecting ends
                val job = jobHolder.element as JobRef?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerHolder.element as LifecycleObserverRef?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                return unit
            }
        }
    }
}
