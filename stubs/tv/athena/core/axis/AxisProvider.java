// Stand-in for the app framework's service locator type.
package tv.athena.core.axis;

public interface AxisProvider<T> {
    T buildAxisPoint(Class<T> axisPointClazz);
}
