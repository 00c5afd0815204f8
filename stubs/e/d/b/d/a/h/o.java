package e.d.b.d.a.h;

import java.util.concurrent.Executor;

/** Stand-in for Play Core's Task (shrunk e.d.b.d.a.h.o): a result or a failure. */
public class o<T> {
    public interface a<T> {
        void a(T result);
    }

    public interface b {
        void a(Exception failure);
    }

    private final T result;
    private final Exception failure;

    public o(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public o<T> d(Executor executor, a<T> onSuccess) {
        if (failure == null) {
            executor.execute(() -> onSuccess.a(result));
        }
        return this;
    }

    public o<T> c(Executor executor, b onFailure) {
        if (failure != null) {
            executor.execute(() -> onFailure.a(failure));
        }
        return this;
    }
}
