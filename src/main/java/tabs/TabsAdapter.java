package tabs;

/** An adapter of tabs handed to LocationResultRunnable's kind 27. */
public interface TabsAdapter {
}
