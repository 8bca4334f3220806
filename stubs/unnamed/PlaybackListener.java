// SKELETON
package unnamed;

public interface PlaybackListener  {

}
