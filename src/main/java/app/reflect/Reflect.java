package app.reflect;

import android.util.Pair;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Reflect utility, used to access and use objects, method and fields protected to direc app code.
 */
public class Reflect {
    /**
     * classMap will cache loaded classes.
     */
    private static Map<String, Class> classMap = Collections.synchronizedMap(new HashMap<String, Class>());

    /**
     * Load a class by given fully qualified class name. Utilize a {@link Map} to cache class lookups.
     *
     * @param className Canonical name of the class to load, ex. `com.valsafen.android.api.player.Player`
     * @throws ReflectionException Will throw a {@link ReflectionException} if class is not found.
     */
    public static Class forName(String className) throws ReflectionException {
        // Classes are cached by name; a cached null entry is ignored and loaded again.
        try {
            if (classMap.containsKey(className)) {
                Class c = classMap.get(className);
                if (c != null) {
                    return c;
                }
            }
            // Loads through Class.forName, which also initializes the class on first load.
            Class clazz = Class.forName(className);
            classMap.put(className, clazz);
            return clazz;
        } catch (ClassNotFoundException e) {
            throw new ReflectionException("Cannot find class " + className, e);
        }
    }

    /**
     * Invoke a static method on a class.
     *
     * @param clazz      Class to invoke a method on.
     * @param methodName Name of the method to call.
     * @param args       Arguments to reflectively pass to the method.
     * @return Object of return type of the invoked method
     * @throws ReflectionException Will throw a {@link ReflectionException} for the following 3 cases:
     *                             1. the method name could not be found
     *                             2. There was an invocation target exception
     *                             3. There was a illegal access exception
     */
    public static Object invokeStatic(Class clazz, String methodName, Object... args) throws ReflectionException {
        // Parameter types come from the runtime classes of the arguments, so a primitive parameter
        // such as int will not match a boxed Integer, and a null argument throws
        // NullPointerException.
        Class[] argTypes = null;
        if (args != null) {
            argTypes = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                argTypes[i] = args[i].getClass();
            }
        }

        try {
            // Only methods declared directly on clazz are found; inherited ones raise
            // NoSuchMethodException.
            Method method = clazz.getDeclaredMethod(methodName, argTypes);
            // Allows calling private or protected methods.
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (NoSuchMethodException e) {
            throw new ReflectionException("There is no such " + methodName + " method in " + clazz.getCanonicalName());
        } catch (InvocationTargetException e) {
            // The message includes only the wrapper's message; the real cause is reachable through
            // the chained exception.
            throw new ReflectionException("Exception happend in " + methodName + " method in " + clazz.getCanonicalName() + ". " + e.getMessage(), e);
        } catch (IllegalAccessException e) {
            throw new ReflectionException("Cannot get access to " + methodName + " method in " + clazz.getCanonicalName() + ". " + e.getMessage(), e);
        }
    }

    /**
     * Invoke method on object with arguments passed as {@link Pair}s of argument type and argument.
     *
     * @param obj        Object to invoke a method on.
     * @param methodName Name of the method to call.
     * @param pairs      Arguments to reflectively pass to the method.
     * @return Object of return type of the invoked method
     * @throws ReflectionException Will throw a {@link ReflectionException} for the following 3 cases:
     *                             1. the method name could not be found
     *                             2. There was an invocation target exception
     *                             3. There was a illegal access exception
     */
    public static Object invokePairs(Object obj, String methodName, Pair<Class<?>, Object>... pairs) throws ReflectionException {
        // Each Pair supplies an explicit parameter type, so primitives and null values can be
        // passed, unlike invokeWithArgs.
        Class[] argTypes = null;
        Object[] argValues = null;
        if (pairs != null) {
            argTypes = new Class[pairs.length];
            argValues = new Object[pairs.length];
            for (int i = 0; i < pairs.length; i++) {
                Pair<Class<?>, Object> pair = pairs[i];
                argTypes[i] = pair.first;
                argValues[i] = pair.second;
            }
        }

        return invokeMethod(obj, methodName, argTypes, argValues);
    }

    /**
     * Invoke a method on an object with explicit argument types and arguments.
     *
     * @param obj        Object to invoke a method on.
     * @param methodName Name of the method to call.
     * @param argTypes   Argument types to reflectively pass to the method.
     * @param argValues  Argument values to reflectively pass to the method.
     * @return Object of return type of the invoked method
     * @throws ReflectionException Will throw a {@link ReflectionException} for the following 3 cases:
     *                             1. the method name could not be found
     *                             2. There was an invocation target exception
     *                             3. There was a illegal access exception
     */
    public static Object invokeMethod(Object obj, String methodName, Class[] argTypes, Object[] argValues) throws ReflectionException {
        try {
            // Looks at the runtime class of obj only; a method declared in a superclass is not
            // found.
            Method method = obj.getClass().getDeclaredMethod(methodName, argTypes);
            method.setAccessible(true);
            return method.invoke(obj, argValues);
        } catch (NoSuchMethodException e) {
            throw new ReflectionException("There is no such " + methodName + " method in " + obj.getClass().getCanonicalName());
        } catch (InvocationTargetException e) {
            throw new ReflectionException("Exception happend in " + methodName + " method in " + obj.getClass().getCanonicalName() + ". " + e.getMessage(), e);
        } catch (IllegalAccessException e) {
            throw new ReflectionException("Cannot get access to " + methodName + " method in " + obj.getClass().getCanonicalName() + ". " + e.getMessage(), e);
        }
    }

    /**
     * Set a field on an object to specified value.
     *
     * @param obj       Object to set the field value on.
     * @param fieldName Name of the field to set
     * @param value     Value to set the field to.
     * @throws ReflectionException Will throw a {@link ReflectionException} for the following 2 cases:
     *                             1. field does not exist on the target object
     *                             2. the field value cannot be accessed
     */
    public static void setField(Object obj, String fieldName, Object value) throws ReflectionException {
        try {
            // getField finds only public fields, including inherited ones, so setAccessible does
            // not widen what can be found.
            Field f = obj.getClass().getField(fieldName);
            f.setAccessible(true);
            setFieldValue(obj, f, value);
        } catch (NoSuchFieldException e) {
            throw new ReflectionException("Cannot find field  " + fieldName + ", on object " + obj.getClass().getCanonicalName(), e);
        }
    }

    /**
     * Set a field on an object to specified value of already known {@link Field}.
     *
     * @param obj       Object to set the field value on.
     * @param field     Field to set to.
     * @param value     Value to set the field to.
     * @throws ReflectionException Will throw a {@link ReflectionException} if the field value cannot be accessed.
     */
    public static void setFieldValue(Object obj, Field field, Object value) throws ReflectionException {
        try {
            field.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new ReflectionException("Cannot set field value " + field + ", on object " + obj.getClass().getCanonicalName(), e);
        }
    }

    /**
     * Call a method on an object with argument defined by an array of arguments.
     *
     * @param obj        Object to invoke a method on.
     * @param methodName Name of the method to call.
     * @param args       Arguments to reflectively pass to the method.
     * @return Object of return type of the invoked method
     * @throws ReflectionException Will throw a {@link ReflectionException} for the following 3 cases:
     *                             1. the method name could not be found
     *                             2. There was an invocation target exception
     *                             3. There was a illegal access exception
     */
    public static Object invokeWithArgs(Object obj, String methodName, Object... args) throws ReflectionException {
        // args must be non-null with no null elements, since each element's runtime class is read.
        Class[] argTypes = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            argTypes[i] = args[i].getClass();
        }

        return invokeMethod(obj, methodName, argTypes, args);
    }
}
