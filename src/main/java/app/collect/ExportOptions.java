package app.collect;

/**
 * Settings an exporter reads, plus a factory that creates the exporter.
 */
public interface ExportOptions {
	ColorValue getStyle();
	boolean isEnabled();
	PageMetrics getMetrics();

	Exporter createExporter() throws Exception;

	ColorValue getAlternateStyle();
}
