/*
 * Dispatches several callback interfaces through one class that stores a kind tag and one captured
 * object. a(File) reads a binary weights file into named float tensors, renames tensor keys
 * through a shared mapping, builds a model, and then for each task in the captured list either
 * downloads its rule file or passes the existing file, with the model, to a callback. apply builds
 * a reactive chain that gets messages for a trigger, either forced from the service or from the
 * cache with the service as the other source. b, c and h each forward the captured object or data
 * derived from it to another component.
 */
package app.transport;

import ab.zo0;

import hh.o_2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ModelAssetLoader implements n1.m_2.a_2, com.facebook.internal.e_2.a_2, j7.i.a_2, mh.c_2, we.p0_2.b_2 {
    /**
     * Read only by b, where 0 selects the o0 call and any other value selects O.
     */
    public final int kind;
    public final Object captured;

    public ModelAssetLoader(Object obj, int kind) {
        this.kind = kind;
        this.captured = obj;
    }

    /**
     * Any failure while reading, parsing or renaming leaves no model, and then no task in the list
     * is processed.
     */
    @Override
    public final void a(File file) {
        final List list = (List) this.captured;
        Intrinsics.checkNotNullParameter(list, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        k7.b_2 sharedModel = k7.b_2.m;
        Map map = null;
        // When this check on k7.h_2 returns true, parsing is skipped and map stays null, so no
        // model is built.
        if (!s7.a_2.b(k7.h_2.class)) {
            try {
                int available;
                byte[] bytes;
                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                    // available() is taken as the whole file size, and exactly that many bytes are
                    // read into memory.
                    available = fileInputStream.available();
                    DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                    bytes = new byte[available];
                    dataInputStream.readFully(bytes);
                }
                // Layout: 4-byte little-endian header length, a JSON header of shapes, then little-endian floats.
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    // For example, a header length of 20 puts the JSON in bytes 4 to 23 and the
                    // first tensor at offset 24.
                    int headerLength = headerBuffer.getInt();
                    int offset = headerLength + 4;
                    // If the file is shorter than its declared header, map stays null.
                    if (available >= offset) {
                        String header = new String(bytes, 4, headerLength, Charsets.UTF_8);
                        JSONObject jsonObject = new JSONObject(header);
                        HashMap hashMap = new HashMap();
                        JSONArray names = jsonObject.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        int lastIndex = length - 1;
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                int nextIndex = index + 1;
                                keys[index] = names.getString(index);
                                if (nextIndex > lastIndex) {
                                    break;
                                } else {
                                    index = nextIndex;
                                }
                            }
                        }
                        // Keys are sorted, so tensors are read from the data section in ascending
                        // key order and the file must store them in that order.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        int keyCount = keys.length;
                        int keyIndex = 0;
                        while (true) {
                            if (keyIndex >= keyCount) {
                                map = hashMap;
                                break;
                            }
                            String key = keys[keyIndex];
                            keyIndex++;
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = jsonObject.getJSONArray(key);
                            int dimensionCount = shapeArray.length();
                            int[] shape = new int[dimensionCount];
                            int lastDimension = dimensionCount - 1;
                            // The element count is the product of the shape, e.g. [2, 3] gives 6
                            // floats (24 bytes); an empty shape counts as one element.
                            int elementCount = 1;
                            if (lastDimension >= 0) {
                                int dimension = 0;
                                elementCount = 1;
                                while (true) {
                                    int nextDimension = dimension + 1;
                                    shape[dimension] = shapeArray.getInt(dimension);
                                    elementCount *= shape[dimension];
                                    if (nextDimension > lastDimension) {
                                        break;
                                    }
                                    dimension = nextDimension;
                                }
                            }
                            int byteCount = elementCount * 4;
                            int end = offset + byteCount;
                            // A tensor running past the end leaves the loop before map is
                            // assigned, so the whole file is rejected rather than partly loaded.
                            if (end > available) {
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            k7.a_2 tensor = new k7.a_2(shape);
                            FloatBuffer floatBuffer = dataBuffer.asFloatBuffer();
                            // Copies exactly elementCount floats into the tensor's c array.
                            floatBuffer.get(tensor.c, 0, elementCount);
                            hashMap.put(key, tensor);
                            // The next key's data is expected directly after this one.
                            offset = end;
                        }
                    }
                }
            } catch (Exception ignored) {
            } catch (Throwable throwable) {
                // Throwables that are not Exceptions are handed to s7.a_2.a with k7.h_2 as the
                // class; plain Exceptions are dropped.
                s7.a_2.a(throwable, k7.h_2.class);
            }
        }
        Map renamedWeights = null;
        if (map != null) {
            renamedWeights = new HashMap();
            Map keyMapping = null;
            if (!s7.a_2.b(k7.b_2.class)) {
                try {
                    keyMapping = k7.b_2.n;
                } catch (Throwable throwable) {
                    s7.a_2.a(throwable, k7.b_2.class);
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                // Keys present in the mapping are renamed and absent keys keep their name; a key
                // that maps to null discards the whole renamed map, so no model is built.
                if (keyMapping.containsKey(entry.getKey())) {
                    Object mappedKey = keyMapping.get(entry.getKey());
                    if (mappedKey == null) {
                        renamedWeights = null;
                        break;
                    } else {
                        key = mappedKey;
                    }
                }
                renamedWeights.put(key, entry.getValue());
            }
        }
        // A constructor failure also leaves the model null and skips every task.
        k7.b_2 model = null;
        if (renamedWeights != null) {
            try {
                model = new k7.b_2(renamedWeights, null);
            } catch (Exception ignored) {
            }
        }
        if (model != null) {
            for (final k7.f_2.b_2 task : (List<k7.f_2.b_2>) list) {
                // The rule file name is built from task.a, task.d and "_rule", and the file sits
                // in the directory from k7.h_2.a().
                String ruleFileName = qm.b_2.a(new StringBuilder().append(task.a).append('_'), task.d, "_rule");
                final String ruleUrl = task.c;
                final r1.c0_2 ruleCallback = new r1.c0_2(task, model);
                File ruleFile = new File(k7.h_2.a(), ruleFileName);
                // A download only starts when the task has a URL and the file is not yet on disk;
                // otherwise the callback gets the file at once, even when it does not exist
                // because there is no URL.
                if (ruleUrl != null && !ruleFile.exists()) {
                    new j7.i(ruleUrl, ruleFile, ruleCallback).execute(new String[0]);
                } else {
                    ruleCallback.a(ruleFile);
                }
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        we.l0_2 messageStream = (we.l0_2) this.captured;
        String trigger = (String) obj;
        we.j_2 cacheClient = messageStream.c;
        Objects.requireNonNull(cacheClient);
        // The cached source reads through the cache client and runs it through its filters; it is
        // used only on the non-forced path below.
        hh.h_2 cachedMessages = hh.h_2.j(new we.e_2(cacheClient)).o(cacheClient.a.a(kg.e_2.K()).e(new we.h_2(cacheClient, 0))).g(new we.i(cacheClient)).d(new we.g(cacheClient, 0)).e(we.j0_2.z).d(cf.g.A).m(hh.h_2.f());
        we.i0_2 cacheUpdater = new we.i0_2(messageStream);
        r1.q0_2 campaignFilter = new r1.q0_2(messageStream);
        r1.l0_2 triggerFilter = new r1.l0_2(messageStream, trigger);
        l1.z0_2 defaultHandler = l1.z0_2.A;
        we.h0_2 messageSelector = new we.h0_2(messageStream, trigger, campaignFilter, triggerFilter, defaultHandler);
        // Impressions are read once for both paths and fall back to the value from kg.b_2.H() in
        // place of an empty result.
        hh.h_2 impressions = messageStream.g.a().d(qm.b_2.z).c(kg.b_2.H()).m(hh.h_2.k(kg.b_2.H()));
        tb.i<String> installationId = messageStream.m.getId();
        r1.p0_2 idSource = new r1.p0_2(installationId, 2);
        hh.h_2 idMaybe = bi.a_2.b(new th.c_2(idSource));
        tb.i<cf.j_2> installationToken = messageStream.m.a(false);
        r1.p0_2 tokenSource = new r1.p0_2(installationToken, 2);
        hh.h_2 tokenMaybe = bi.a_2.b(new th.c_2(tokenSource));
        l1.d1_2 combiner = l1.d1_2.B;
        Objects.requireNonNull(idMaybe, "source1 is null");
        Objects.requireNonNull(tokenMaybe, "source2 is null");
        oh.a_2.a_3 zipper = new oh.a_2.a_3(combiner);
        hh.k_2[] sources = {idMaybe, tokenMaybe};
        // The installation id and token are zipped, so both must be present for the service fetch
        // to receive them.
        hh.h_2 zipped = bi.a_2.b(new th.w_2(sources, zipper));
        o_2 scheduler = messageStream.f.a;
        Objects.requireNonNull(zipped);
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The zipped id and token are delivered on the stream's scheduler.
        hh.h_2 zippedOnScheduler = bi.a_2.b(new th.o_2(zipped, scheduler));
        r1.o0_2 serviceFetch = new r1.o0_2(messageStream, zippedOnScheduler);
        we.g1_2 deviceState = messageStream.k;
        // When deviceState.c is true, only the "ON_FOREGROUND" trigger forces a service fetch;
        // when it is false, deviceState.b alone decides, for any trigger.
        if (deviceState.c ? trigger.equals("ON_FOREGROUND") : deviceState.b) {
            String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s", Boolean.valueOf(messageStream.k.b), Boolean.valueOf(messageStream.k.c));
            hh.h_2 fetched = impressions.h(serviceFetch).h(messageSelector);
            Objects.requireNonNull(fetched);
            // A result of type ph.b_2 is converted with its own b(); any other result is wrapped
            // in th.u_2.
            return fetched instanceof ph.b_2 ? ((ph.b_2) fetched).b() : new th.u_2(fetched);
        }
        // Only this path passes fetched messages through the cache updater, and the cached source
        // is combined with the service fetch before selection.
        hh.h_2 fetched = cachedMessages.o(impressions.h(serviceFetch).e(cacheUpdater)).h(messageSelector);
        Objects.requireNonNull(fetched);
        return fetched instanceof ph.b_2 ? ((ph.b_2) fetched).b() : new th.u_2(fetched);
    }

    /**
     * kind 0 treats the captured object as m1_2 and passes o0_2.k0 of it to o0; any other kind
     * passes it to O as r1.b_2.a_2.
     */
    @Override
    public final void b(Object obj) {
        switch (kind) {
            case 0:
                ((l1.q0_2.d_2) obj).o0(o0_2.k0((m1_2) this.captured));
                return;
            default:
                ((r1.b_2) obj).O((r1.b_2.a_2) this.captured);
                return;
        }
    }

    /**
     * The bytes become an event via y8.c_2.d and go to the captured transport together with
     * l1.c0_2.A.
     */
    public final void c(byte[] bytes) {
        y8.f_2 transport = (y8.f_2) this.captured;
        y8.c_2 event = y8.c_2.d(bytes);
        ((b9.t_2) transport).a(event, l1.c0_2.A);
    }

    /**
     * Nothing happens when disabled; when enabled, a parse failure is dropped without a report.
     */
    @Override
    public final void h(boolean enabled) {
        String data = (String) this.captured;
        int unusedState = b7.h_2.z_3;
        if (enabled) {
            try {
                t7.a_2 report = new t7.a_2(data);
                // The report is only passed on when both its b and c fields are set, keyed by its
                // a field.
                if (report.b != null && report.c != null) {
                    zo0.g(report.a, report.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }
}
