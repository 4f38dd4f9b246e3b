package de.vw.exam.client.utilities.util.util;

import java.lang.reflect.Field;

/**
 * Reflection helpers.
 */
public class ReflectionUtil {

	private ReflectionUtil() {
		// prevent instantiation
	}

	/**
	 * Reads a field that is not accessible from outside its class.
	 *
	 * @param declaringClass
	 *            the class that declares the field
	 * @param fieldName
	 *            the name of the field
	 * @param instance
	 *            the object whose field is read
	 * @return the value of the field, or null if it cannot be read
	 */
	public static Object getPrivateField(Class<?> declaringClass, String fieldName, Object instance) {
		try {
			Field field = declaringClass.getDeclaredField(fieldName);
			field.setAccessible(true);
			return field.get(instance);
		} catch (ReflectiveOperationException | RuntimeException e) {
			return null;
		}
	}
}
