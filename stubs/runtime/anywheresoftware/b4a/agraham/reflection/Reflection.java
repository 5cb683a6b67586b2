// Stand-in for the Reflection library: calls a method of Target by name, with the parameter types given as names.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = typeOf(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}

	/** Primitive types are named with or without "java.lang.", in lower case. */
	private static Class<?> typeOf(String name) throws ClassNotFoundException {
		// Only int and float are mapped here, so a name such as "java.lang.boolean" fails in
		// Class.forName, unlike the Reflection library, which accepts the other primitive names
		// too.
		switch (name.replace("java.lang.", "")) {
			case "int": return int.class;
			case "float": return float.class;
			default: return Class.forName(name);
		}
	}
}
