/*
 * Turns a problem report into a WriterException whose message gets " at " and the location
 * appended when a location is set.
 */
package app.collect;

final class ProblemExceptions {
    private ProblemExceptions() {
    }

    static WriterException fromProblem(ProblemReport problem) {
        StreamLocation location = problem.getLocation();
        return new WriterException(location == null ? problem.getMessage()
                : problem.getMessage() + " at " + location);
    }
}
