// SKELETON
package unnamed;

public interface WindowInsetsHandler  {

}
