/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so screens can pass lambdas. Each
 * emitted value, null included, goes straight to the function, and the function's return value is
 * dropped.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands every new value to a function. The kind only tells the screens that build
 * it apart; every kind behaves the same.
 */
public final class FunctionObserver implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
