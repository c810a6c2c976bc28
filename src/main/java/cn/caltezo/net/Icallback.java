/*
 * Four callback hooks: start, completion, error, and each emitted value.
 */
package cn.caltezo.net;

public interface Icallback<T> {
    void start();

    void complete();

    void erro(Throwable e);

    void next(T t);
}
