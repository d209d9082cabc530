// Stand-in for the Cloud Push module's bootstrap, which the runtime is handed.
package ti.cloudpush;

public class CloudpushBootstrap {
}
