package app.collect;

public final class MinExclusiveFacet extends Facet {
	@Override
	public final int getFacetKind() {
		return 256;
	}

	/**
	 * Any exception is printed and the partly filled facet is returned, so callers never see
	 * a parse failure.
	 */
	static MinExclusiveFacet parse(XmlReader reader) {
		var facet = new MinExclusiveFacet();

		try {
			for (int i = 0; i < reader.getAttributeCount(); i++) {
				var name = reader.getAttributeName(i);
				var value = reader.getAttributeValue(i);

				if ("id".equals(name)) {
					facet.setId(value);
				} else if ("fixed".equals(name)) {
					// Any value other than "true", ignoring case, gives false.
					facet.setFixed(Boolean.parseBoolean(value));
				} else if ("value".equals(name)) {
					facet.setValue(value);
				} else {
					facet.setAttribute(name, value);
				}
			}

			var childState = 1;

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
					if (childState <= 1) {
						if ("annotation".equals(reader.getLocalName())) {
							facet.addDecl(AnnotationDecl.parse(reader));
							childState = 2;
							break;
						}
					}
					return facet;
					
				case 2:
					// Event type 2 ends parsing and returns what has been read so far.
					return facet;
				default:
					break;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return facet;
	}
}
