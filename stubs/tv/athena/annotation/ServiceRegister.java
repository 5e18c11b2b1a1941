// Stand-in for the app framework's annotation.
package tv.athena.annotation;

public @interface ServiceRegister {
    Class<?> serviceInterface();
}
