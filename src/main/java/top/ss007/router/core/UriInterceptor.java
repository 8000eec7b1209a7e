/*
 * Single hook that receives a non-null request and a callback for reporting.
 */
package top.ss007.router.core;

import androidx.annotation.NonNull;

public interface UriInterceptor {
    void intercept(@NonNull UriRequest request, @NonNull InterceptorCallback callback);
}
