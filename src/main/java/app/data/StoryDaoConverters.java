package app.data;

import java.util.Collections;
import java.util.List;

public final class StoryDaoConverters implements StoryConverters {
    /**
     * @return List of required type converters, can be empty
     */
    public static List<Class<?>> getRequiredConverters() {
        // Returns the shared immutable empty list, so callers cannot add to it.
        return Collections.emptyList();
    }
}
