// SKELETON
package unnamed;

public abstract class CompletionCallback  {

}
