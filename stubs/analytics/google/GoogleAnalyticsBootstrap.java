// Stand-in for the Google Analytics module's bootstrap, which the runtime is handed.
package analytics.google;

public class GoogleAnalyticsBootstrap {
}
