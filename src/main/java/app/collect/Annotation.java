package app.collect;

public final class Annotation extends AnnotationBase {
	@Override
	public final int getMaxLength() {
		return 256;
	}

	/**
	 * Any exception is printed and the partly filled annotation is returned, so callers never see
	 * a parse failure.
	 */
	static Annotation parse(XmlReader reader) {
		var annotation = new Annotation();

		try {
			for (int i = 0; i < reader.getAttributeCount(); i++) {
				var name = reader.getAttributeName(i);
				var value = reader.getAttributeValue(i);

				if ("id".equals(name)) {
					annotation.setId(value);
				} else if ("fixed".equals(name)) {
					// Any value other than "true", ignoring case, gives false.
					annotation.setFixed(Boolean.parseBoolean(value));
				} else if ("value".equals(name)) {
					annotation.setValue(value);
				} else {
					annotation.setAttribute(name, value);
				}
			}

			var idx = 1;

			while (true) {
				if (!reader.hasNext()) {
					break;
				}

				reader.next();

				switch (reader.getEventType()) {
				// Only the first nested "annotation" element is parsed. Any other element, or a
				// second one, ends parsing.
				case 1:
					// Only a single nested annotation element is accepted
					if (idx <= 1) {
						if ("annotation".equals(reader.getLocalName())) {
							annotation.addDecl(AnnotationDecl.parse(reader));
							idx = 2;
							break;
						}
					}
					return annotation;
					
				case 2:
					// Event type 2 ends parsing and returns what has been read so far.
					return annotation;
				default:
					break;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return annotation;
	}
}
