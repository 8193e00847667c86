// Google Play services tasks stand-in: an already finished task.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult mResult;

    public Task(TResult result) {
        mResult = result;
    }

    /**
     * Success here means only a non-null result.
     */
    public boolean isSuccessful() {
        return mResult != null;
    }

    public TResult getResult() {
        return mResult;
    }
}
