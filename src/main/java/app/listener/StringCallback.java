package app.listener;

import androidx.annotation.o0;

public interface StringCallback {
    /**
     * Single abstract method, so a lambda or method reference can implement it.
     */
    void accept(@o0 String value);
}
