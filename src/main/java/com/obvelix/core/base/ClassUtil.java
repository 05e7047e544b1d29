package com.obvelix.core.base;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {

    /**
     * The ViewModel class given as a type argument of the owner's generic superclass, looked up
     * from the owner's class upwards; null if there is none.
     */
    @SuppressWarnings("unchecked")
    public static <VM extends ViewModel> Class<VM> getViewModel(Object owner) {
        Class<?> cls = owner.getClass();
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<VM>) argument;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
