/*
 * Finds by reflection the type a subclass gives for T, once in the constructor, so
 * JsonHelper.Parser can give Gson a full generic type. getType returns that stored result.
 */
package h5;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * A callback base that knows the type its subclass gives for T (Object when none is given).
 */
public abstract class TypeCallback<T> {

    private final Type type;

    protected TypeCallback() {
        type = resolveType(getClass());
    }

    public Type getType() {
        return type;
    }

    /**
     * Walks the superclasses up to TypeCallback, carrying each type argument down to TypeCallback's T.
     */
    private static Type resolveType(Class<?> subclass) {
        Map<TypeVariable<?>, Type> arguments = new HashMap<>();
        Class<?> current = subclass;
        // Each level maps the superclass's type variables to its actual arguments, swapping a bare
        // variable for what the level below bound it to. With A extends B<List<String>> and B<X>
        // extends TypeCallback<X>, X maps to List<String> at B, so T resolves to List<String>.
        while (current != TypeCallback.class) {
            Type superType = current.getGenericSuperclass();
            Map<TypeVariable<?>, Type> next = new HashMap<>();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                current = (Class<?>) parameterized.getRawType();
                TypeVariable<?>[] variables = current.getTypeParameters();
                Type[] actual = parameterized.getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    Type argument = actual[i];
                    if (argument instanceof TypeVariable && arguments.containsKey(argument)) {
                        argument = arguments.get(argument);
                    }
                    next.put(variables[i], argument);
                }
            } else {
                current = (Class<?>) superType;
            }
            arguments = next;
        }
        Type resolved = arguments.get(TypeCallback.class.getTypeParameters()[0]);
        return resolved == null || resolved instanceof TypeVariable ? Object.class : resolved;
    }
}
