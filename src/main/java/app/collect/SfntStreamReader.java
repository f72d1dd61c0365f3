package app.collect;

final class SfntStreamReader extends FontReader {
    SfntStreamReader(Decoder stream) {
        super(stream);
    }
}
