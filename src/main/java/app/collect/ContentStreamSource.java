/*
 * Wraps a StreamFactory as a ContentSource: each open call asks the factory for a stream and wraps
 * it in a StreamReader. open turns any IOException into an unchecked ContentException, and
 * openOrThrow passes it through.
 */
package app.collect;

import java.io.IOException;

public final class ContentStreamSource implements ContentSource {
	private StreamFactory source;

	ContentStreamSource(StreamFactory source) {
		this.source = source;
	}

	@Override
	public final ContentStream open() {
		try {
			return openOrThrow();
		} catch (IOException e) {
			throw new ContentException(e.getMessage(), e);
		}
	}

	@Override
	public final ContentStream openOrThrow()
	  throws IOException {
		return new StreamReader(source.openStream());
	}
}
