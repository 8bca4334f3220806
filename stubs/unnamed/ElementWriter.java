// Stand-in for a media3 Player.Listener as queued listener events reach it, written from its callers.
/* One callback per value kind: parameters, error, info, list, options, size, state. */
package unnamed;

public interface ElementWriter {
    void write(Marker parameters);

    void writeError(ErrorValue error);

    void writeInfo(InfoValue info);

    void writeList(ArraySequence list);

    void writeOptions(OptionSet options);

    void writeSize(SizeValue size);

    void writeState(StateValue state);
}
