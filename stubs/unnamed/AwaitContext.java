// Stand-in for the Kotlin continuation passed while awaiting a job, written from its callers.
package unnamed;

public interface AwaitContext extends eq {
}
