/*
 * Stand-in for the task that Huawei's push service (HMS Core) hands back for a topic
 * subscription: it completes once the service has done the work, and its complete-listeners
 * are called on the main thread, also when added after completion.
 */
package p3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PushTask {

    public interface OnCompleteListener {
        void onComplete(PushTask task);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Exception exception;

    public PushTask addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        mainHandler.post(() -> listener.onComplete(this));
        return this;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /** Called by the service when the work is done: null on success. */
    public void setResult(Exception failure) {
        List<OnCompleteListener> waiting;
        synchronized (this) {
            exception = failure;
            complete = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : waiting) {
            mainHandler.post(() -> listener.onComplete(this));
        }
    }
}
