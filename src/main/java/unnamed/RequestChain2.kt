/*
 * Holds three unrelated roles in one set of Any-typed fields, and the constructor that runs
 * decides which role applies. The seven-argument constructor builds one interceptor chain step.
 * proceed() calls the interceptor at index with a copy whose index is one higher, then rejects
 * results that changed fixed parts of the request. The four-argument constructor resolves the
 * proxy list for an address, and hasNext() checks that list. The context constructor prepares
 * createRenderers(), which reads base, parts, target, current and listener as a Context, pf, ev0,
 * PlayerController and i91.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import androidx.media3.decoder.av1.Libdav1dVideoRenderer
import androidx.media3.decoder.ffmpeg.ExperimentalFfmpegVideoRenderer
import androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer
import java.net.Proxy

class RequestChain2 {
    /**
     * Each constructor stores different kinds of objects in these fields, and the methods cast
     * them back. A method called on an instance built by another constructor fails with
     * ClassCastException.
     */
    @JvmField val base: Any
    @JvmField val parts: Any
    @JvmField val target: Any
    /**
     * Starts false. The context constructor never assigns it, so on such instances
     * createRenderers() passes false wherever it reads fallback.
     */
    @JvmField var fallback: Boolean = false
    @JvmField var current: Any
    @JvmField val listener: Any
    /**
     * Copies one chain step's state unchanged. proceed() uses this to build the next step, so
     * every step shares the same interceptor list, target, size value and listener.
     */
    constructor(
        request: hl0,
        interceptors: List<*>,
        index: Int,
        currentRequest: hl0,
        size: js1,
        eventListener: b20,
        cached: Boolean
    ) {
        base = request
        parts = interceptors
        this.index = index
        target = currentRequest
        current = size
        listener = eventListener
        fallback = cached
    }
    /**
     * Declared after the first constructor, but with no primary constructor its initializer runs
     * before every constructor body, so the body's assignment wins. It is the interceptor position
     * for chain steps, is compared with the proxy list size in hasNext(), and is the extension
     * mode in createRenderers().
     */
    @JvmField var index: Int = 0

    /**
     * Collects the proxies to try for an address. listener starts as an empty list, which
     * hasNext() also checks.
     */
    constructor(
        address: a4,
        routes: ih0,
        call: ug1,
        fastFallback: Boolean
    ) {
        base = address
        parts = routes
        target = call
        fallback = fastFallback
        current = g30.m
        listener = ArrayList<Any>()
        val url = address.h
        val uri = url.g()
        // Resolve the proxies for the address; use a direct connection when none apply.
        if (uri.host == null) {
            current = za2.j(Proxy.NO_PROXY)
        } else {
            var proxyList: List<Proxy>? = null
            // If the selector rejects the URI with IllegalArgumentException, proxyList stays null.
            // The check below treats null like an empty list and falls back to Proxy.NO_PROXY.
            try {
                proxyList = address.g.select(uri)
            } catch (e: IllegalArgumentException) {
                // do nothing in this case
            }
            if (proxyList != null && !proxyList.isEmpty()) {
                current = za2.i(proxyList)
            } else {
                current = za2.j(Proxy.NO_PROXY)
            }
        }
        index = 0
    }
    /**
     * True while proxies remain past index or the listener list still has entries. It never
     * advances index itself.
     */
    fun hasNext(): Boolean {
        return index < (current as List<*>).size || !(listener as ArrayList<*>).isEmpty()
    }
    /**
     * Runs the interceptor at index, handing it a successor step at index + 1, so each interceptor
     * reaches the next one through the chain it receives. index must lie within parts, or the list
     * lookup throws.
     */
    suspend fun proceed(): ll0? {
        val request = base as hl0
        val position = index
        val interceptor = (parts as List<*>)[position] as v30
        val chain = RequestChain2(request,
                                  parts as List<*>,
                                  position + 1,
                                  target as hl0,
                                  current as js1,
                                  listener as b20,
                                  fallback)
        val result = interceptor.d(chain) as ll0
        val resultRequest = result.b()
        // These are identity checks. An interceptor may return a new request object, but its
        // context, target and size resolver must be the very same instances, and its data must not
        // be s51.a. On any violation, the interceptor and the message pieces go to f50.e and
        // proceed returns null instead of the result.
        if (resultRequest.a !== request.a) {
            f50.e(interceptor, "' cannot modify the request's context.", "Interceptor '")
            return null
        } else {
            if (resultRequest.b === s51.a) {
                f50.e(interceptor, "' cannot set the request's data to null.", "Interceptor '")
                return null
            } else {
                if (resultRequest.c !== request.c) {
                    f50.e(interceptor, "' cannot modify the request's target.", "Interceptor '")
                    return null
                } else {
                    if (resultRequest.sizeResolver !== request.sizeResolver) {
                        f50.e(
                            interceptor,
                            "' cannot modify the request's size resolver. Use `Interceptor.Chain.withSize` instead.",
                            "Interceptor '"
                        )
                        return null
                    } else {
                        return result
                    }
                }
            }
        }
    }

    /**
     * Builds the renderer array in a fixed order: the built-in video renderer with any video
     * extensions around it, then the audio renderer with any audio extensions. After those come
     * one text renderer, four metadata renderers, ii and cl0. Extension blocks run only when index
     * is nonzero; the context constructor sets it to 0 and PlayerRenderersFactory to the decoder
     * priority.
     */
    fun createRenderers(
        handler: Handler,
        videoListener: y60,
        audioListener: y60,
        textOutput: y60,
        metadataOutput: y60
    ): Array<qe> {
        val arrayList = ArrayList<qe>()
        val context = base as Context
        val extensionMode = index
        val codecSelector = target as ev0
        val enableFallback = fallback
        // Passed to the extension video renderers. The built-in builder gets the same 5000 through
        // its field e.
        val joiningTimeMs = 5000L
        val intType = Int::class.java
        val longType = Long::class.java

        val videoBuilder = nv0(context)
        videoBuilder.d = parts as pf
        videoBuilder.c = codecSelector
        videoBuilder.e = 5000
        videoBuilder.f = enableFallback
        videoBuilder.g = handler
        videoBuilder.h = videoListener

        val maxDroppedFrames = 50
        videoBuilder.i = maxDroppedFrames
        // v22.v receives two conditions: the builder has not been built yet, and handler and video
        // listener are either both set or both null. b is then set so the same builder is not
        // built twice.
        v22.v(!videoBuilder.b)
        v22.v(if (videoBuilder.g == null) {
            videoBuilder.h == null
        } else {
            videoBuilder.h != null
        })
        videoBuilder.b = true
        arrayList.add(pv0(videoBuilder))

        // Extensions go right after the built-in renderer, or before it when index is 2. Example:
        // the list holds one video renderer, so mode 1 inserts at 1, 2, 3. Mode 2 starts at 0 and
        // pushes the built-in renderer to index 3. position++ keeps the extensions in the order
        // they are tried.
        if (extensionMode != 0) {
            var position = arrayList.size
            if (extensionMode == 2) position--
            try {
                val renderer = Class.forName("androidx.media3.decoder.vp9.LibvpxVideoRenderer")
                    .getConstructor(longType, Handler::class.java, e62::class.java, intType)
                    .newInstance(joiningTimeMs, handler, videoListener, maxDroppedFrames) as qe
                arrayList.add(position++, renderer)
                c71.C("DefaultRenderersFactory", "Loaded LibvpxVideoRenderer.")
            } catch (e: ClassNotFoundException) {
                // Expected if the app was built without the extension.
            } catch (e: Exception) {
                // Any other failure aborts renderer creation, including a missing matching
                // constructor.
                throw IllegalStateException("Error instantiating VP9 extension", e)
            }
            try {
                val renderer = Libdav1dVideoRenderer::class.java
                    .getConstructor(longType, Handler::class.java, e62::class.java, intType)
                    .newInstance(joiningTimeMs, handler, videoListener, maxDroppedFrames) as qe
                arrayList.add(position++, renderer)
                c71.C("DefaultRenderersFactory", "Loaded Libdav1dVideoRenderer.")
            } catch (e: ClassNotFoundException) {
                // Expected if the app was built without the extension.
            } catch (e: Exception) {
                throw IllegalStateException("Error instantiating AV1 extension", e)
            }

            try {
                val renderer = ExperimentalFfmpegVideoRenderer::class.java
                    .getConstructor(longType, Handler::class.java, e62::class.java, intType)
                    .newInstance(joiningTimeMs, handler, videoListener, maxDroppedFrames) as qe
                // Last video extension, so position is not advanced.
                arrayList.add(position, renderer)
                c71.C("DefaultRenderersFactory", "Loaded FfmpegVideoRenderer.")
            } catch (e: ClassNotFoundException) {
            } catch (e: Exception) {
                throw IllegalStateException("Error instantiating FFmpeg extension", e)
            }

        }

        // Default sink with b cleared. It is used unless the mixing setting below applies.
        val sinkBuilder = su(base as Context)
        sinkBuilder.b = false

        var audioSink: vu = sinkBuilder.c()
        val audioContext = base as Context
        val audioMode = index
        val audioSelector = target as ev0
        val audioFallback = fallback

        // When settings.d0() is true, the default sink is replaced by one with b set, an output
        // provider and a channel mixer. The mixer's matrices come from the stored preset.
        if ((current as PlayerController).preferences.d0()) {
            val outputConfig = rz0(21.toByte())
            val providerBuilder = gc((current as PlayerController).context)
            providerBuilder.p = outputConfig
            if (providerBuilder.o == null) {
                providerBuilder.o = dy0(providerBuilder.n as Context)
            }
            val outputProvider = bd(providerBuilder)
            val mixingContext = (current as PlayerController).context
            val mixingSinkBuilder = su(mixingContext)
            mixingSinkBuilder.b = true
            // v22.u receives the message and whether the player context is non-null.
            v22.u("Cannot set AudioOutputProvider without a Context", mixingContext != null)

            mixingSinkBuilder.h = outputProvider

            val mixer = tj()
            val settings = (current as PlayerController).preferences
            // The preset id is read from the mix_preset preference and defaults to 0.
            val presetId = (settings.p as SharedPreferences).getInt("mix_preset", 0)

            // Unknown stored ids fall back to the standard preset.
            val preset = MixPreset.values().firstOrNull { it.id == presetId }

            val gain_set = MixLevels.gainsFor(preset ?: MixPreset.STANDARD, settings)
            val preset_gains = ArrayList<uj>()

            // Stereo downmix coefficients for each input channel count from 1 to 8.
            for (channels in 1 until 9) {
                val front = MixLevels.toLinear(gain_set.front)
                val center = MixLevels.toLinear(gain_set.center)
                val rear = MixLevels.toLinear(gain_set.rear)
                val side = MixLevels.toLinear(gain_set.side)
                val lfe = MixLevels.toLinear(gain_set.lfe)

                // Each matrix lists, for every input channel, its gain to the left output and then
                // to the right. Front inputs reach only their own side through the 0f entries.
                // Center and LFE feed both outputs equally. Rear and side pairs cross-feed with a
                // smaller far gain. Counts outside 1..8 give null.
                val gain_matrix: uj? = when (channels) {
                    1 -> {
                        val centerGain = center * 0.70710677f
                        uj(1, floatArrayOf(centerGain, centerGain))
                    }
                    2 -> {
                        uj(2, floatArrayOf(front, 0f, 0f, front))
                    }
                    3 -> {
                        val frontGain = 0.5857864f * front
                        val centerGain = 0.41421354f * center
                        uj(3, floatArrayOf(frontGain, 0f, 0f, frontGain, centerGain, centerGain))
                    }
                    4 -> {
                        val frontGain = 0.4226497f * front
                        val rearNear = 0.3660254f * rear
                        val rearFar = 0.21132486f * rear
                        uj(4, floatArrayOf(frontGain, 0f, 0f, frontGain, rearNear, rearFar, rearFar, rearNear))
                    }
                    5 -> {
                        val centerGain = 0.46018633f * center
                        val rearNear = 0.56361085f * rear
                        val rearFar = 0.3254009f * rear
                        val frontGain = 0.6508018f * front
                        uj(5, floatArrayOf(frontGain, 0f, 0f, frontGain, centerGain, centerGain,
                            rearNear, rearFar, rearFar, rearNear))
                    }
                    6 -> {
                        val centerGain = center * 0.37410688f
                        val lfeGain = 0.37410688f * lfe
                        val rearNear = 0.4581855f * rear
                        val rearFar = 0.26453352f * rear
                        val frontGain = 0.52906704f * front
                        uj(6, floatArrayOf(frontGain, 0f, 0f, frontGain, centerGain, centerGain,
                            lfeGain, lfeGain, rearNear, rearFar, rearFar, rearNear))
                    }
                    7 -> {
                        val centerGain = center * 0.28256106f
                        val lfeGain = 0.28256106f * lfe
                        val rearGain = 0.48941016f * rear
                        val sideNear = 0.34606522f * side
                        val sideFar = 0.19980085f * side
                        val frontGain = 0.3996017f * front
                        uj(7, floatArrayOf(frontGain, 0f, 0f, frontGain, centerGain, centerGain,
                            lfeGain, lfeGain, rearGain, rearGain, sideNear, sideFar, sideFar, sideNear))
                    }
                    8 -> {
                        val frontGain = 0.4672636f * front
                        val centerGain = center * 0.33040527f
                        val lfeGain = 0.33040527f * lfe
                        val rearNear = 0.40466216f * rear
                        val rearFar = rear * 0.2336318f
                        val sideNear = 0.40466216f * side
                        val sideFar = 0.2336318f * side
                        uj(8, floatArrayOf(frontGain, 0f, 0f, frontGain, centerGain, centerGain,
                            lfeGain, lfeGain, rearNear, rearFar, rearFar, rearNear,
                            sideNear, sideFar, sideFar, sideNear))
                    }
                    else -> null
                }

                val normalized: uj? = if (gain_matrix != null) {
                    // Copies the matrix into a fresh array with two entries per input channel,
                    // reading row k / 2 at stride gain_matrix.b. coefficients[2 * i + out] is then
                    // input i's gain to output out, which is the layout the sum below relies on.
                    val size = channels shl 1
                    val coefficients = FloatArray(size)
                    for (k in 0 until size) {
                        coefficients[k] = gain_matrix.c[k / 2 * gain_matrix.b + k % 2]
                    }

                    // Largest summed gain over the two output channels.
                    val gain_sum = (0..1).maxOf { output ->
                        (0 until channels).sumOf { coefficients[(it shl 1) + output].toDouble() }
                    }

                    // Example: for stereo with a linear front gain of 1.2, each output sums to
                    // 1.2, so every coefficient is divided by 1.2 and becomes 1.0. A peak of 1 or
                    // less leaves the matrix unchanged.
                    val peak = gain_sum.toFloat()

                    // Scale down so that no output channel can clip.
                    if (peak > 1f) {
                        for (k in coefficients.indices) {
                            coefficients[k] = coefficients[k] / peak
                        }
                    }

                    uj(channels, coefficients)
                } else {
                    null
                }

                if (normalized != null) preset_gains.add(normalized)

            }

            // Registers each normalized matrix in the mixer's i map, keyed by its a field.
            for (gainI in preset_gains) {
                mixer.i.put(gainI.a, gainI)
            }

            // The mixer is the only processor given to the mixing sink, wrapped in a9.
            mixingSinkBuilder.f = a9(arrayOf<wb>(mixer))

            audioSink = mixingSinkBuilder.c()
        }

        // The wrapper's flag is true when mixing is on, c0() is true, M() is positive or the
        // playback rate differs from 1. This one processingSink is shared by the built-in audio
        // renderer and every audio extension.
        val processingSink = ra(audioSink,
            (current as PlayerController).preferences.d0() ||
                    (current as PlayerController).preferences.c0() ||
                    (current as PlayerController).preferences.M() > 0 ||
                    (current as PlayerController).playbackSpeed != 1f,
            listener as i91
        )

        arrayList.add(xu0(audioContext,
            parts as pf,
            audioSelector,
            audioFallback,
            handler,
            audioListener,
            processingSink
        ))
        // Same placement rule as for video, counted from the list size after the built-in audio
        // renderer was added.
        if (audioMode != 0) {
            var position = arrayList.size
            if (audioMode == 2) position--
            try {
                val renderer = Class.forName("androidx.media3.decoder.midi.MidiRenderer")
                    .getConstructor(Context::class.java, Handler::class.java, fc::class.java, oc::class.java)
                    .newInstance(audioContext, handler, audioListener, processingSink) as qe
                arrayList.add(position++, renderer)
                c71.C("DefaultRenderersFactory", "Loaded MidiRenderer.")
            } catch (e: ClassNotFoundException) {
                // Expected if the app was built without the extension.
            } catch (e: Exception) {
                throw IllegalStateException("Error instantiating MIDI extension", e)
            }

            try {
                val renderer = Class.forName("androidx.media3.decoder.opus.LibopusAudioRenderer")
                    .getConstructor(Handler::class.java, fc::class.java, oc::class.java)
                    .newInstance(handler, audioListener, processingSink) as qe
                arrayList.add(position++, renderer)
                c71.C("DefaultRenderersFactory", "Loaded LibopusAudioRenderer.")
            } catch (e: ClassNotFoundException) {
                // Expected if the app was built without the extension.
            } catch (e: Exception) {
                throw IllegalStateException("Error instantiating Opus extension", e)
            }

            try {
                val renderer = Class.forName("androidx.media3.decoder.flac.LibflacAudioRenderer")
                    .getConstructor(Handler::class.java, fc::class.java, oc::class.java)
                    .newInstance(handler, audioListener, processingSink) as qe
                arrayList.add(position++, renderer)
                c71.C("DefaultRenderersFactory", "Loaded LibflacAudioRenderer.")
            } catch (e: ClassNotFoundException) {
                // Expected if the app was built without the extension.
            } catch (e: Exception) {
                throw IllegalStateException("Error instantiating FLAC extension", e)
            }

            try {
                val renderer = FfmpegAudioRenderer::class.java
                    .getConstructor(Handler::class.java, fc::class.java, oc::class.java)
                    .newInstance(handler, audioListener, processingSink) as qe
                arrayList.add(position++, renderer)
                c71.C("DefaultRenderersFactory", "Loaded FfmpegAudioRenderer.")
            } catch (e: ClassNotFoundException) {
                // Expected if the app was built without the extension.
            } catch (e: Exception) {
                throw IllegalStateException("Error instantiating FFmpeg extension", e)
            }

            // Built through its Builder by reflection. Catching ReflectiveOperationException skips
            // a missing class or method, and also an exception thrown inside the invoked builder
            // methods, which arrives wrapped in InvocationTargetException. None of these abort
            // creation.
            try {
                val builderClass = Class.forName("androidx.media3.decoder.iamf.IamfAudioRenderer\$Builder")
                val builder = builderClass.getConstructor(oc::class.java).newInstance(processingSink)
                builderClass
                    .getMethod("setEventHandlerAndListener", Handler::class.java, fc::class.java)
                    .invoke(builder, handler, audioListener)
                val renderer = builderClass.getMethod("build").invoke(builder) as qe
                arrayList.add(position++, renderer)
                c71.C("DefaultRenderersFactory", "Loaded IamfAudioRenderer.")
            } catch (e: ReflectiveOperationException) {
                // Expected if the app was built without the extension.
            } catch (e: Exception) {
                throw IllegalStateException("Error instantiating IAMF extension", e)
            }

            try {
                val renderer = Class.forName("androidx.media3.decoder.mpegh.MpeghAudioRenderer")
                    .getConstructor(Handler::class.java, fc::class.java, oc::class.java)
                    .newInstance(handler, audioListener, processingSink) as qe
                // Last audio extension, so position is not advanced.
                arrayList.add(position, renderer)
                c71.C("DefaultRenderersFactory", "Loaded MpeghAudioRenderer.")
            } catch (e: ClassNotFoundException) {
                // Expected if the app was built without the extension.
            } catch (e: Exception) {
                throw IllegalStateException("Error instantiating MPEG-H extension", e)
            }
        }

        // The text and metadata renderers deliver output on the handler's looper, and all four
        // metadata renderers share the same output.
        val looper = handler.looper
        arrayList.add(zy1(textOutput, looper))

        val metadataLooper = handler.looper
        repeat(4) {
            arrayList.add(n21(metadataOutput, metadataLooper))
        }

        arrayList.add(ii())
        // This pf is created with 0. The context constructor stores one created with 1 in parts,
        // which the video and audio renderers receive.
        arrayList.add(cl0(pf(base as Context, 0.toByte())))

        return arrayList.toTypedArray()
    }

    /**
     * Prepares createRenderers(). index 0 disables extension loading, and fallback keeps its false
     * initial value.
     */
    constructor(
        codecSelector: ev0,
        player: PlayerController,
        listener: i91,
        context: Context
    ) {
        current = player
        this.listener = listener
        base = context
        parts = pf(context, 1.toByte())
        index = 0
        target = codecSelector
    }

}
