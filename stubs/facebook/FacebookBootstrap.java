// Stand-in for the Facebook module's bootstrap, which the runtime is handed.
package facebook;

public class FacebookBootstrap {
}
