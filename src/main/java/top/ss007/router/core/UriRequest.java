/*
 * Carries the context, the parsed uri and, once a handler resolves it, the target class for one
 * routing call.
 */
package top.ss007.router.core;

import android.content.Context;
import android.net.Uri;

/**
 * 路由请求体
 */
public class UriRequest {

    private final Context mContext;
    private final Uri mUri;
    /**
     * Null until a handler calls setTarget.
     */
    private Class<?> mTarget;

    public UriRequest(Context context, String uri) {
        mContext = context;
        // Parsed once here; handlers read parts such as the path from this Uri.
        mUri = Uri.parse(uri);
    }

    public Context getContext() {
        return mContext;
    }

    public Uri getUri() {
        return mUri;
    }

    /**
     * handler 为该 uri 找到的目标页面，IPageLauncher 据此启动页面
     */
    public Class<?> getTarget() {
        return mTarget;
    }

    public void setTarget(Class<?> target) {
        mTarget = target;
    }
}
