/*
 * Shared stateless factory that creates objects through a class's no-argument constructor.
 */
package top.ss007.router.services;

import androidx.annotation.NonNull;

public class DefaultFactory implements IFactory {

    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {

    }

    @NonNull
    @Override
    public <T> T create(@NonNull Class<T> clazz) throws Exception {
        // Needs an accessible no-argument constructor; failures reach the caller as exceptions.
        return clazz.newInstance();
    }
}
