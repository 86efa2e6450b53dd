/*
 * Contract for a callback that receives one non-null string per call.
 */
package app.listener;

import androidx.annotation.NonNull;

public interface StringCallback {
    void accept(@NonNull String value);
}
