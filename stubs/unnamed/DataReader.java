// Stand-in for the track output's data input, written from its callers.
// Input a track output reads sample bytes from.
package unnamed;

public interface DataReader extends ps {
}
