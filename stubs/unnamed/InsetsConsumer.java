// SKELETON
package unnamed;

public interface InsetsConsumer  {

}
