// The project's build step, run by Maven (exec-maven-plugin, generate-sources) with the JDK's single-file launcher:
//   java tools/Build.java --out=<build dir> [--only=<prefixes>] [--skip-undefined=true|false]
// 1. unpacks each AAR (copied by maven-dependency-plugin to <out>/aars/{main,test}): classes.jar and libs/*.jar go
//    into <out>/classes (test AARs into <out>/test-classes), res/ into <out>/aar/<name>/res (with aapt 10 rewrites);
// 2. fills <out>/src with src/main/java + stubs/java minus the README's excluded-sources list (or only the files
//    matching --only);
// 3. links src/main/res with Debian's aapt so that the checked-in R.java ids hold (see Res below), writes the
//    library R classes into <out>/src and com/android/tools/test_config.properties into <out>/test-classes.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as one pass from main: AAR unpacking, source copying and resource linking each read and
 * write fixed folders under the static out path, which main sets before anything else runs.
 * Unpacking and linking each keep a stamp file listing their inputs' names and sizes (for the
 * link, also modification times) and redo their work only when that stamp changes. The source copy
 * and the copy of the library R classes into it happen on every run. Res turns the checked-in
 * R.java ids into a generated public.xml for aapt, then swaps type ids 0x01 and 0x03 back in
 * everything aapt produced, patching the bytes in place.
 */
public class Build {
    /**
     * Every repository path resolves against the working directory, so the tool must be started
     * from the repository root.
     */
    static Path base = Paths.get("").toAbsolutePath();
    /**
     * Set once by main before any other method runs; unpackAars, dropOwnClasses and Res.link all
     * resolve their folders against it.
     */
    static Path out;

    /**
     * Each argument must have the form --key=value: the two leading characters are dropped, and an
     * argument with no '=' makes indexOf return -1, so substring throws. When a key is given
     * twice, the later value wins. The also option is a comma-separated list of prefixes that are
     * copied even when the README excludes them.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(2, i), a.substring(i + 1));
        }
        out = base.resolve(opt.get("out"));
        String only = opt.getOrDefault("only", "").trim();
        String also = opt.getOrDefault("also", "").trim();
        boolean skipUndefined = Boolean.parseBoolean(opt.getOrDefault("skip-undefined", "false"));

        List<Aar> aars = new ArrayList<>();
        // Main AARs go first so their names are known. A test AAR with the same name as a main one
        // is then skipped, so it is neither unpacked twice nor linked as a test library.
        aars.addAll(unpackAars(out.resolve("aars/main"), out.resolve("classes"), Set.of()));
        Set<String> mainNames = aars.stream().map(Aar::name).collect(Collectors.toSet());
        aars.addAll(unpackAars(out.resolve("aars/test"), out.resolve("test-classes"), mainNames));
        Path src = out.resolve("src");
        // Runs before sources are copied or compiled, so class files left over from earlier builds
        // of the project's own code are removed on every run.
        dropOwnClasses(out.resolve("classes"));
        int n = copySources(src, only, also);
        System.out.println("[build] " + n + " source files in " + src + (only.isEmpty() ? "" : " (only " + only + ")"));
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // Both the manifest and the res folder must exist. Otherwise nothing is linked, and no
        // test_config.properties is written.
        if (Files.exists(manifest) && Files.isDirectory(base.resolve("src/main/res"))) {
            Res.link(aars, manifest, src, skipUndefined);
        } else {
            System.out.println("[build] no manifest or res/: resources not linked");
        }
    }

    // ---------------------------------------------------------------- AARs

    record Aar(String name, Path dir, String pkg, boolean test) {}

    /**
     * The stamp is the sorted AAR file names with their sizes. When it differs from the stored
     * .aars file, or that file is missing, every AAR is unpacked again and its jars are extracted
     * into classes again. When the stamp matches, only folders that lack the .unpacked-3 marker
     * are rebuilt, and their jars are not extracted, since the classes are already there. The
     * stamp is written only after the loop, so an interrupted run counts as fresh next time.
     */
    static List<Aar> unpackAars(Path from, Path classes, Set<String> skip) throws IOException {
        List<Aar> list = new ArrayList<>();
        if (!Files.isDirectory(from)) return list;
        List<Path> files;
        try (Stream<Path> s = Files.list(from)) {
            // Names are compared without the .aar suffix, the same form that main collects from
            // the main list.
            files = s.filter(p -> p.toString().endsWith(".aar"))
                    .filter(p -> !skip.contains(p.getFileName().toString().replaceAll("\\.aar$", "")))
                    .sorted().collect(Collectors.toList());
        }
        StringBuilder stamp = new StringBuilder();
        for (Path f : files) stamp.append(f.getFileName()).append(' ').append(Files.size(f)).append('\n');
        Path stampFile = classes.resolve(".aars");
        boolean fresh = !(Files.exists(stampFile) && Files.readString(stampFile).contentEquals(stamp));
        Files.createDirectories(classes);
        for (Path f : files) {
            String name = f.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = out.resolve("aar").resolve(name);
            // The marker is written last, so a folder left half-unpacked by a failed run has no
            // marker and is rebuilt from scratch.
            if (fresh || !Files.exists(dir.resolve(".unpacked-3"))) {
                deleteTree(dir);
                Files.createDirectories(dir);
                try (ZipFile z = new ZipFile(f.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            if (fresh) try (InputStream in = z.getInputStream(e)) { unzipClasses(in, classes); }
                        } else if (n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.startsWith("res/")) {
                            Path t = dir.resolve(n);
                            Files.createDirectories(t.getParent());
                            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
                        }
                    }
                }
                // The aapt 10 rewrites run on the fresh copy before the marker is written, so a
                // marked folder always holds rewritten resources.
                Res.rewriteAarRes(dir.resolve("res"));
                Files.writeString(dir.resolve(".unpacked-3"), "");
            }
            // Path.endsWith compares the last name element, so only AARs from aars/test are
            // flagged as test libraries. pkg is null when the AAR has no manifest or the manifest
            // has no package attribute.
            list.add(new Aar(name, dir, manifestPackage(dir.resolve("AndroidManifest.xml")), from.endsWith("test")));
        }
        Files.writeString(stampFile, stamp);
        if (fresh) System.out.println("[build] unpacked " + files.size() + " AARs into " + classes);
        return list;
    }

    /**
     * Jars are processed in sorted AAR order and entries overwrite existing files, so when two
     * jars hold the same class, the one extracted last wins. Kotlin .kotlin_module files are the
     * only META-INF entries kept.
     */
    static void unzipClasses(InputStream jar, Path classes) throws IOException {
        ZipInputStream z = new ZipInputStream(jar);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("module-info.class")) continue;
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
            Path t = classes.resolve(n);
            Files.createDirectories(t.getParent());
            Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." attribute anywhere in the manifest text, without parsing
        // the XML.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- sources

    static final String[] ROOTS = {"src/main/java", "stubs/java"};
    // always compiled with --only: the checked-in R classes and BuildConfig
    static final Set<String> ALWAYS = Set.of("com/oblavia/airobot/R.java", "com/obvelix/core/R.java",
            "com/obvelix/retrofit/R.java", "com/oblavia/airobot/BuildConfig.java");

    /**
     * The target folder is wiped first. Without --only, a file is copied unless an excluded entry
     * matches it: entries ending in "/" match as a prefix, all others must match exactly. An
     * --also prefix overrides the exclusion. With --only, the README list is ignored, and only
     * ALWAYS files or prefix matches are copied. A prefix may be repo-relative
     * (src/main/java/com/...) or root-relative (com/...). stubs/java is copied after
     * src/main/java, so a stub with the same relative path replaces the real file, although both
     * copies are counted.
     */
    static int copySources(Path src, String only, String also) throws IOException {
        deleteTree(src);
        Files.createDirectories(src);
        List<String> excluded = excludedSources();
        List<String> prefixes = prefixes(only), extra = prefixes(also);
        int n = 0;
        for (String root : ROOTS) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(r)) {
                files = s.filter(Files::isRegularFile)
                        .filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt"))
                        .collect(Collectors.toList());
            }
            for (Path f : files) {
                String rel = r.relativize(f).toString().replace(File.separatorChar, '/');
                String repoRel = root + "/" + rel;
                boolean in;
                if (prefixes.isEmpty()) {
                    in = excluded.stream().noneMatch(e -> e.endsWith("/") ? repoRel.startsWith(e) : repoRel.equals(e))
                            || extra.stream().anyMatch(p -> repoRel.startsWith(p) || rel.startsWith(p));
                } else {
                    in = ALWAYS.contains(rel) || prefixes.stream().anyMatch(p -> repoRel.startsWith(p) || rel.startsWith(p));
                }
                if (!in) continue;
                Path t = src.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                n++;
            }
        }
        return n;
    }

    // classes compiled from our sources are dropped before each build, so that a class whose source is gone
    // (deleted, excluded, outside -Dsources.only) cannot be found in a stale .class file; AAR classes stay
    static void dropOwnClasses(Path classes) throws IOException {
        if (!Files.isDirectory(classes)) return;
        // Removes the whole package trees of the project's own code.
        for (String own : new String[] {"com/oblavia", "com/obvelix"}) deleteTree(classes.resolve(own));
        Path stubs = base.resolve("stubs/java");
        if (Files.isDirectory(stubs)) {
            try (Stream<Path> s = Files.walk(stubs)) {
                // For each folder of stubs/java, including its root, deletes the class files
                // directly in the matching classes folder. Stub classes can share packages with
                // AAR classes, which is why the subtrees are not deleted here.
                for (Path d : s.filter(Files::isDirectory).collect(Collectors.toList())) deleteClassFiles(classes.resolve(stubs.relativize(d).toString()), "");
            }
        }
        // Library R classes are compiled into packages that also hold AAR classes, so only R.class
        // and its nested R$ classes are removed there.
        Path gen = out.resolve("r-gen");                 // library R classes: only R.class and R$*.class
        if (Files.isDirectory(gen)) {
            try (Stream<Path> s = Files.walk(gen)) {
                for (Path f : s.filter(x -> x.getFileName().toString().equals("R.java")).collect(Collectors.toList()))
                    deleteClassFiles(classes.resolve(gen.relativize(f.getParent()).toString()), "R");
            }
        }
    }

    /**
     * Works only one level deep. An empty rClass deletes every .class file; any other value keeps
     * all but R.class and files whose names start with R$, whatever that value is.
     */
    static void deleteClassFiles(Path dir, String rClass) throws IOException {
        if (!Files.isDirectory(dir)) return;
        try (Stream<Path> s = Files.list(dir)) {
            for (Path f : s.collect(Collectors.toList())) {
                String n = f.getFileName().toString();
                if (n.endsWith(".class") && (rClass.isEmpty() || n.equals("R.class") || n.startsWith("R$"))) Files.delete(f);
            }
        }
    }

    static List<String> prefixes(String list) {
        List<String> l = new ArrayList<>();
        // Blank items are dropped and the rest are trimmed: "a, ,b" gives [a, b], and an empty
        // option gives an empty list.
        for (String p : list.split(",")) if (!p.isBlank()) l.add(p.trim());
        return l;
    }

    // README.md, between <!-- excluded-sources:begin --> and <!-- excluded-sources:end -->:
    // one line per file, "- `repo/relative/path` reason" (a path ending in / excludes a folder)
    static List<String> excludedSources() throws IOException {
        List<String> list = new ArrayList<>();
        Path readme = base.resolve("README.md");
        if (!Files.exists(readme)) return list;
        boolean in = false;
        for (String line : Files.readAllLines(readme)) {
            if (line.contains("<!-- excluded-sources:begin -->")) { in = true; continue; }
            // Without the begin marker, nothing is collected; lines after the end marker are never
            // read.
            if (line.contains("<!-- excluded-sources:end -->")) break;
            if (!in) continue;
            // The line must start with - or * and then a backquoted path, and only the backquoted
            // part is kept: "- `src/main/java/x/` old" gives "src/main/java/x/".
            Matcher m = Pattern.compile("^\\s*[-*]\\s+`([^`]+)`").matcher(line);
            if (m.find()) list.add(m.group(1).trim());
        }
        return list;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Sorting the paths in reverse puts each child before its parent folder, so every
            // folder is already empty by the time it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    // ---------------------------------------------------------------- resources

    // Resources are linked by Debian's aapt 10. The checked-in R.java files stay the app's R classes: a public.xml
    // generated from them gives every resource its id (ids.xml declares each R.id). aapt 10 needs attr to be type
    // 0x01 while the R files have anim 0x01 and attr 0x03, so public.xml swaps the two type ids and, after
    // linking, they are swapped back in resources.arsc, in the compiled XML files and in the library R classes.
    static class Res {
        /**
         * The framework resources that aapt is given with -I, so android: attributes and resources
         * resolve.
         */
        static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
        static final String[] OWN_R = {"com/oblavia/airobot/R.java", "com/obvelix/core/R.java", "com/obvelix/retrofit/R.java"};

        // aapt 10 cannot read some aapt2-era constructs of the AARs: rewrite the unpacked copies
        static void rewriteAarRes(Path res) throws IOException {
            if (!Files.isDirectory(res)) return;
            List<Path> dirs;
            try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
            // Matches an API-level qualifier such as -v31 that ends the folder name or is followed
            // by another qualifier.
            Pattern api = Pattern.compile("-v(\\d+)(-|$)");
            for (Path d : dirs) {
                String name = d.getFileName().toString();
                Matcher m = api.matcher(name);
                // Folders for API level 30 and above are dropped entirely, for example values-v31,
                // while values-v21 is kept.
                if (m.find() && Integer.parseInt(m.group(1)) >= 30) { deleteTree(d); continue; }
                boolean values = name.startsWith("values"), layout = name.startsWith("layout");
                if (!values && !layout) continue;
                List<Path> files;
                try (Stream<Path> s = Files.list(d)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
                for (Path f : files) {
                    String t = Files.readString(f), o = t;
                    if (values) {
                        // A bare <id name="x"/> becomes the equivalent <item type="id" name="x"/>.
                        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        // Inside attr tags that name an android: attribute, the format attribute
                        // is removed and the rest of the tag is kept.
                        t = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^>]*>").matcher(t)
                                .replaceAll(r -> Matcher.quoteReplacement(r.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                    } else {
                        // In layouts, every @id/ reference becomes @+id/, so an id that is used
                        // before it is declared gets created.
                        t = t.replace("\"@id/", "\"@+id/");
                    }
                    // Files are written only when a rewrite changed them, which keeps their
                    // modification times, and with them the link stamp, stable.
                    if (!t.equals(o)) Files.writeString(f, t);
                }
            }
        }

        record Sym(String type, String name, int id) {}

        static void link(List<Aar> aars, Path manifest, Path src, boolean skipUndefined) throws Exception {
            Path appRes = base.resolve("src/main/res"), assets = base.resolve("src/main/assets");
            Path gen = out.resolve("r-gen"), apk = out.resolve("resources.ap_"), pub = out.resolve("res-public");
            List<Path> resDirs = new ArrayList<>();
            Set<String> pkgs = new TreeSet<>();
            // Test AARs and resource folders that hold no files are left out of the link. The
            // package of each remaining AAR goes to --extra-packages, which makes aapt write an R
            // class for it.
            for (Aar a : aars) {
                Path r = a.dir().resolve("res");
                if (a.test() || !Files.isDirectory(r)) continue;
                try (Stream<Path> s = Files.walk(r)) { if (s.noneMatch(Files::isRegularFile)) continue; }
                resDirs.add(r);
                if (a.pkg() != null) pkgs.add(a.pkg());
            }
            // The app's own package is removed so aapt writes no extra R class for it; the
            // checked-in R.java files stay the app's R classes.
            pkgs.remove("com.oblavia.airobot");

            // skip the link when nothing it reads has changed
            StringBuilder stamp = new StringBuilder("skipUndefined=" + skipUndefined + "\n");
            List<Path> inputs = new ArrayList<>(List.of(manifest, appRes, base.resolve("tools/Build.java")));
            if (Files.isDirectory(assets)) inputs.add(assets);
            for (String r : OWN_R) inputs.add(base.resolve("src/main/java").resolve(r));
            inputs.addAll(resDirs);
            for (Path in : inputs) {
                try (Stream<Path> s = Files.walk(in)) {
                    for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                        stamp.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
                }
            }
            Path stampFile = out.resolve("res.stamp");
            boolean upToDate = Files.exists(apk) && Files.isDirectory(gen) && Files.exists(stampFile)
                    && Files.readString(stampFile).contentEquals(stamp);
            if (!upToDate) {
                // Deleted before linking, so a link that fails partway is redone on the next run.
                Files.deleteIfExists(stampFile);
                List<Sym> syms = readOwnR();
                Map<String, String> real = realNames(appRes, resDirs);
                Set<String> skip = new HashSet<>();
                // Round 0 runs with every symbol. If skipUndefined is set and aapt reports public
                // symbols that are not defined, those symbols go into skip, public.xml is
                // rewritten without them, and aapt runs once more. Any later failure, or any
                // failure without that option, prints the log and throws.
                for (int round = 0; ; round++) {
                    writePublic(pub, syms, real, skip);
                    deleteTree(gen);
                    Files.createDirectories(gen);
                    // -m writes each R.java under its package folders inside the -J folder, and
                    // --auto-add-overlay lets later -S folders add resources the app does not
                    // declare.
                    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                            "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK,
                            "-S", appRes.toString(), "-S", pub.toString()));
                    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
                    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
                    cmd.addAll(List.of("--extra-packages", String.join(":", pkgs), "-J", gen.toString(), "-F", apk.toString()));
                    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                    int rc = p.waitFor();
                    if (rc == 0) break;
                    Matcher m = Pattern.compile("Public symbol (\\w+)/(\\S+) declared here is not defined").matcher(log);
                    List<String> undefined = new ArrayList<>();
                    while (m.find()) undefined.add(m.group(1) + "/" + m.group(2));
                    if (skipUndefined && round == 0 && !undefined.isEmpty()) {
                        System.out.println("[build] res.skipUndefined: " + undefined.size()
                                + " public symbols of the R.java files are not defined in res/ (left out of this link):");
                        System.out.println("  " + String.join(" ", undefined));
                        skip.addAll(undefined);
                        continue;
                    }
                    System.out.println(log);
                    if (!undefined.isEmpty())
                        System.out.println("[build] " + undefined.size() + " resources of the R.java files are not defined in res/: "
                                + String.join(" ", undefined));
                    throw new IllegalStateException("aapt failed (rc " + rc + ")");
                }
                // aapt also writes R classes for the app's packages; these are deleted because the
                // checked-in R.java files are used instead.
                for (String r : OWN_R) Files.deleteIfExists(gen.resolve(r));
                trimLibraryR(aars, gen);
                // The R files aapt wrote still carry the swapped type ids, so 0x7f01 and 0x7f03
                // are swapped back in their source.
                try (Stream<Path> s = Files.walk(gen)) {
                    for (Path f : s.filter(x -> x.toString().endsWith(".java")).collect(Collectors.toList()))
                        Files.writeString(f, swapIdsInSource(Files.readString(f)));
                }
                swapApk(apk);
                // The stamp is written only after every step succeeded.
                Files.writeString(stampFile, stamp);
                System.out.println("[build] linked resources: " + apk + " (" + resDirs.size() + " library res folders)");
            }
            // library R classes join the sources
            try (Stream<Path> s = Files.walk(gen)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path t = src.resolve(gen.relativize(f).toString());
                    Files.createDirectories(t.getParent());
                    Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            // Robolectric reads this from the test class path
            Path cfg = out.resolve("test-classes/com/android/tools/test_config.properties");
            Files.createDirectories(cfg.getParent());
            // Points Robolectric at the manifest, the linked resource zip, and the app package.
            Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                    + "\nandroid_custom_package=com.oblavia.airobot\n");
        }

        // aapt writes every resource into each library R class: keep only the symbols of the library's R.txt
        // (what the library's own code reads), and drop the comments
        static void trimLibraryR(List<Aar> aars, Path gen) throws IOException {
            // Each R.txt line, such as "int id button 0x7f...", gives the key id/button. AARs that
            // share a package merge their sets.
            Map<String, Set<String>> symbols = new HashMap<>();
            for (Aar a : aars) {
                Path txt = a.dir().resolve("R.txt");
                if (a.pkg() == null || !Files.exists(txt)) continue;
                Set<String> set = symbols.computeIfAbsent(a.pkg(), k -> new HashSet<>());
                for (String line : Files.readAllLines(txt)) {
                    String[] f = line.split(" ");
                    if (f.length >= 3) set.add(f[1] + "/" + f[2]);
                }
            }
            Pattern cls = Pattern.compile("public static final class (\\w+)"), field = Pattern.compile("public static final int(\\[\\])? (\\w+)");
            for (Map.Entry<String, Set<String>> e : symbols.entrySet()) {
                Path r = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
                if (!Files.exists(r)) continue;
                StringBuilder o = new StringBuilder(), pending = new StringBuilder();
                String type = null;
                boolean comment = false, array = false, keep = true;
                // Comment blocks are dropped. Annotations wait in pending and are emitted only
                // with the line that follows them. A field's keep decision also covers the
                // remaining lines of an int[] initializer, up to its closing "};". Class headers
                // and braces are always kept.
                for (String line : Files.readAllLines(r)) {
                    String t = line.trim();
                    if (comment) { comment = !t.endsWith("*/"); continue; }
                    if (t.startsWith("/*")) { comment = !t.endsWith("*/"); continue; }
                    if (array) {                                    // the rest of an int[] initializer
                        if (keep) o.append(line).append('\n');
                        array = !t.endsWith("};");
                        continue;
                    }
                    if (t.startsWith("@")) { pending.append(line).append('\n'); continue; }   // @Deprecated
                    Matcher c = cls.matcher(t), f = field.matcher(t);
                    if (c.find()) type = c.group(1);
                    if (f.find()) {
                        // type is the name of the enclosing nested class, for example styleable,
                        // so the key uses the same type/name form as R.txt.
                        keep = e.getValue().contains(type + "/" + f.group(2));
                        array = t.endsWith("{");
                        if (!keep) { pending.setLength(0); continue; }
                    }
                    o.append(pending).append(line).append('\n');
                    pending.setLength(0);
                }
                Files.writeString(r, o);
            }
        }

        /**
         * Fields keep the order of the R files. When a type/name pair appears twice, the first id
         * is kept, and a warning is printed if the two ids differ. styleable is skipped because
         * its fields are attribute indexes, not resource ids.
         */
        static List<Sym> readOwnR() throws IOException {
            Map<String, Sym> syms = new LinkedHashMap<>();
            Pattern cls = Pattern.compile("class (\\w+)"), field = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
            for (String r : OWN_R) {
                String type = null;
                for (String line : Files.readAllLines(base.resolve("src/main/java").resolve(r))) {
                    Matcher c = cls.matcher(line);
                    // The outer class R line is ignored, so type is always the nested class, such
                    // as string or id.
                    if (c.find() && !line.contains("class R ")) type = c.group(1);
                    Matcher f = field.matcher(line);
                    if (f.find() && type != null && !type.equals("styleable")) {
                        // Long.decode reads both hexadecimal and decimal values.
                        int id = (int) Long.decode(f.group(2)).longValue();
                        Sym old = syms.putIfAbsent(type + "/" + f.group(1), new Sym(type, f.group(1), id));
                        if (old != null && old.id() != id) System.out.println("[build] WARNING: " + type + "/" + f.group(1) + " has two ids");
                    }
                }
            }
            return new ArrayList<>(syms.values());
        }

        // R field names have '_' where resource names have '.': find the real names in the res folders
        static Map<String, String> realNames(Path appRes, List<Path> resDirs) throws IOException {
            Map<String, String> real = new HashMap<>();
            Pattern p = Pattern.compile("<(style|item|attr)\\b[^>]*?\\bname=\"([^\"]*\\.[^\"]*)\"[^>]*>");
            List<Path> all = new ArrayList<>(List.of(appRes));
            all.addAll(resDirs);
            for (Path res : all) {
                if (!Files.isDirectory(res)) continue;
                List<Path> files;
                try (Stream<Path> s = Files.walk(res)) {
                    files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml"))
                            .collect(Collectors.toList());
                }
                for (Path f : files) {
                    Matcher m = p.matcher(Files.readString(f));
                    while (m.find()) {
                        String type = m.group(1);
                        if (type.equals("item")) {
                            Matcher t = Pattern.compile("\\btype=\"(\\w+)\"").matcher(m.group());
                            if (!t.find()) continue;
                            type = t.group(1);
                        }
                        if (m.group(2).startsWith("android:")) continue;
                        real.putIfAbsent(type + "/" + m.group(2).replace('.', '_'), m.group(2));
                    }
                }
            }
            return real;
        }

        /**
         * Only ids of package 0x7f change, and only for type 1 or 3, because 4 - t swaps the two:
         * 0x7f010005 becomes 0x7f030005, and 0x7f030002 becomes 0x7f010002. Other types, such as
         * 0x7f020001, are unchanged.
         */
        static int swapType(int id) {
            if ((id >>> 24) != 0x7f) return id;
            int t = (id >> 16) & 0xff;
            return t == 1 || t == 3 ? (id & 0xff00ffff) | ((4 - t) << 16) : id;
        }

        /**
         * Written into its own folder, which is passed to aapt with -S. Skip keys use the real
         * resource name, the form in which aapt reports undefined symbols.
         */
        static void writePublic(Path pub, List<Sym> syms, Map<String, String> real, Set<String> skip) throws IOException {
            StringBuilder p = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (Sym s : syms) {
                String name = real.getOrDefault(s.type() + "/" + s.name(), s.name());
                if (skip.contains(s.type() + "/" + name)) continue;
                // The swapped id makes aapt place the R file's anim resources under type 3 and its
                // attrs under type 1, as aapt 10 expects for attr.
                p.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", s.type(), name, swapType(s.id())));
                if (s.type().equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            }
            Path values = pub.resolve("values");
            Files.createDirectories(values);
            Files.writeString(values.resolve("public.xml"), p.append("</resources>\n"));
            Files.writeString(values.resolve("ids.xml"), ids.append("</resources>\n"));
        }

        static String swapIdsInSource(String s) {
            // Only 0x7f followed by type 01 or 03 and four more hex digits is matched: 0x7f010012
            // becomes 0x7f030012.
            return Pattern.compile("0x7f0([13])([0-9a-fA-F]{4})").matcher(s)
                    .replaceAll(m -> "0x7f0" + (m.group(1).equals("1") ? "3" : "1") + m.group(2));
        }

        // ---- binary formats (little-endian chunks of the Android resource format)
        static int u16(byte[] b, int o) { return (b[o] & 0xff) | (b[o + 1] & 0xff) << 8; }
        /**
         * Reads a little-endian 32-bit value from two 16-bit halves; put32 writes one back byte by
         * byte.
         */
        static int i32(byte[] b, int o) { return u16(b, o) | u16(b, o + 2) << 16; }
        static void put32(byte[] b, int o, int v) { for (int i = 0; i < 4; i++) b[o + i] = (byte) (v >>> (8 * i)); }
        static void swapRef(byte[] b, int o) { put32(b, o, swapType(i32(b, o))); }
        static void swapValue(byte[] b, int o) { // Res_value: size(2) res0(1) dataType(1) data(4)
            // Only values of type 1, 2, 7 and 8 hold resource ids: reference, attribute and their
            // dynamic forms. Strings, colours and integers are left alone.
            int t = b[o + 3] & 0xff;
            if (t == 1 || t == 2 || t == 7 || t == 8) swapRef(b, o + 4);  // (dynamic) reference / attribute
        }
        static int swapTypeId(int t) { return t == 1 ? 3 : t == 3 ? 1 : t; }

        static void swapArsc(byte[] b) {
            // Walks the top-level chunks, from the end of the table header to the total size. Only
            // the 0x0200 package chunk for package 0x7f is changed.
            for (int pos = u16(b, 2); pos < i32(b, 4); pos += i32(b, pos + 4)) {
                if (u16(b, pos) != 0x0200 || i32(b, pos + 8) != 0x7f) continue;
                int hs = u16(b, pos + 2), end = pos + i32(b, pos + 4);
                // The type-name string pool offset sits after the 4-byte package id and the
                // 256-byte package name, so it is read at offset 12 + 256.
                int pool = pos + i32(b, pos + 12 + 256);              // type name strings
                int offs = pool + u16(b, pool + 2);
                int a = i32(b, offs), c = i32(b, offs + 8);
                // Names 0 and 2 of that pool belong to type ids 1 and 3, so their string offsets
                // are swapped to keep each name with its swapped id.
                put32(b, offs, c);
                put32(b, offs + 8, a);
                for (int ch = pos + hs; ch < end; ch += i32(b, ch + 4)) {
                    int type = u16(b, ch);
                    // Type spec (0x0202) and type (0x0201) chunks store their type id at offset 8,
                    // and that id is swapped.
                    if (type == 0x0202) b[ch + 8] = (byte) swapTypeId(b[ch + 8] & 0xff);
                    if (type != 0x0201) continue;
                    b[ch + 8] = (byte) swapTypeId(b[ch + 8] & 0xff);
                    // count entries are indexed by a table of 32-bit offsets right after the chunk
                    // header, relative to entriesStart. An offset of -1 marks an entry missing in
                    // this configuration.
                    int count = i32(b, ch + 12), entries = ch + i32(b, ch + 16), offsets = ch + u16(b, ch + 2);
                    for (int i = 0; i < count; i++) {
                        int off = i32(b, offsets + 4 * i);
                        if (off == -1) continue;
                        int e = entries + off, size = u16(b, e), flags = u16(b, e + 2);
                        // A bag entry is followed by a parent reference and a count, then by
                        // name/value pairs of 12 bytes each, starting after the entry header of
                        // size bytes. A plain entry has a single value there.
                        if ((flags & 1) != 0) {                       // bag: parent, count, (name, value)*
                            swapRef(b, e + 8);
                            int n = i32(b, e + 12);
                            for (int k = 0, m = e + size; k < n; k++, m += 12) { swapRef(b, m); swapValue(b, m + 4); }
                        } else {
                            swapValue(b, e + size);
                        }
                    }
                }
            }
        }

        /**
         * Files that are not binary XML, including plain XML stored as text, return false and are
         * left untouched.
         */
        static boolean swapXml(byte[] b) {
            if (b.length < 8 || u16(b, 0) != 0x0003) return false;
            for (int pos = u16(b, 2); pos < i32(b, 4); pos += i32(b, pos + 4)) {
                int type = u16(b, pos), hs = u16(b, pos + 2), size = i32(b, pos + 4);
                if (type == 0x0180) {                                  // resource id map
                    for (int o = pos + hs; o < pos + size; o += 4) swapRef(b, o);
                } else if (type == 0x0102) {                           // start element
                    // After the node header come the namespace and name (8 bytes), then
                    // attributeStart, attributeSize and attributeCount. The typed value of each
                    // attribute lies 12 bytes into it, after the namespace, name and raw value.
                    int ext = pos + hs, start = u16(b, ext + 8), asize = u16(b, ext + 10), n = u16(b, ext + 12);
                    for (int i = 0; i < n; i++) swapValue(b, ext + start + i * asize + 12);
                } else if (type == 0x0104) {                           // CDATA
                    swapValue(b, pos + hs + 4);
                }
            }
            return true;
        }

        static void swapApk(Path apk) throws IOException {
            // The zip is rewritten into a sibling temporary file and replaces the original only
            // after every entry has been written.
            Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
            try (ZipFile in = new ZipFile(apk.toFile());
                 ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(tmp))) {
                for (ZipEntry e : Collections.list(in.entries())) {
                    byte[] b;
                    try (InputStream is = in.getInputStream(e)) { b = is.readAllBytes(); }
                    String n = e.getName();
                    if (n.equals("resources.arsc")) swapArsc(b);
                    else if (n.endsWith(".xml") && (n.startsWith("res/") || n.equals("AndroidManifest.xml"))) swapXml(b);
                    ZipEntry o = new ZipEntry(n);
                    // ZipOutputStream needs the size and CRC before it writes a stored entry.
                    // Copying the method keeps entries that were stored uncompressed, such as
                    // resources.arsc, stored. Every other entry is deflated by default.
                    if (e.getMethod() == ZipEntry.STORED) {
                        CRC32 crc = new CRC32();
                        crc.update(b);
                        o.setMethod(ZipEntry.STORED);
                        o.setSize(b.length);
                        o.setCompressedSize(b.length);
                        o.setCrc(crc.getValue());
                    }
                    zout.putNextEntry(o);
                    zout.write(b);
                    zout.closeEntry();
                }
            }
            Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
