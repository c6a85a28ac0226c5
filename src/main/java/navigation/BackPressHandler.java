package navigation;

/**
 * Navigation that can go back, e.g. an activity hosting a fragment.
 */
public interface BackPressHandler {
    void onBackPressed();
}
