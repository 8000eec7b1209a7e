/*
 * Object-creation contract; the declared Exception lets implementations surface any construction
 * failure.
 */
package top.ss007.router.services;

import androidx.annotation.NonNull;

public interface IFactory {

    /**
     * 通过反射创建对象
     */
    @NonNull <T> T create(@NonNull Class<T> clazz) throws Exception;
}
