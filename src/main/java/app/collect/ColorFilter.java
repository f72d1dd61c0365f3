package app.collect;

// Changes colours as a page is drawn.
public abstract class ColorFilter {

    public abstract ColorValue filter(ColorValue color);

    public abstract void applyTo(FilterContext context);
}
