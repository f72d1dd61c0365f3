package app.collect;

/**
 * The function a shading element maps its gradient through.
 */
public class ShadingFunction {
}
