package app.collect;

import java.util.ArrayDeque;

// A stack; iteration goes from the top (innermost) down.
public class ObjectStack<T> extends ArrayDeque<T> {
}
