/*
 * Job service that starts each job's work as a coroutine in a scope owned by the service instance.
 * It cancels that work when the system stops the job or destroys the service.
 */
package com.renlevan.pawplay.logic;

import android.app.job.JobParameters;
import android.app.job.JobService;

import kotlinx.coroutines.CoroutineScope;

import unnamed.AnimUtils;
import unnamed.AppActionCoroutine;
import unnamed.Cancellable;
import unnamed.DatabaseTransactionRunner;
import unnamed.DispatcherHolder;
import unnamed.LaunchedTask;
import unnamed.MediaAssertions;
import unnamed.ScopeUtils;

/**
 * Runs the job's work in a coroutine; stopping the job cancels it.
 */
public final class ErrorUploadJob extends JobService {

    public final CoroutineScope scope;
    public LaunchedTask jobHandle;


    public ErrorUploadJob() {
        // The scope pairs a new job with a shared dispatcher, so cancelling the scope in onDestroy
        // ends every coroutine launched from it.
        this.scope = ScopeUtils.create(
                MediaAssertions.plus(DatabaseTransactionRunner.createJob(), DispatcherHolder.dispatcher)
        );
    }

    @Override
    public final void onDestroy() {
        ScopeUtils.cancel(this.scope);
        super.onDestroy();
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        params.getClass();
        AppActionCoroutine continuation = new AppActionCoroutine(this, params, null, (byte) 4);
        this.jobHandle = AnimUtils.launch(this.scope, null, continuation, 3);
        // Returning true tells the system the work goes on after this method returns.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        params.getClass();
        // Only the most recent launch is kept, and it stays null until a job has started.
        Cancellable handle = this.jobHandle;
        if (handle != null) {
            handle.cancel(null);
        }
        // Returning true asks the system to reschedule the stopped job.
        return true;
    }
}
