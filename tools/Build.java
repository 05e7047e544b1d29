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

public class Build {
    static Path base = Paths.get("").toAbsolutePath();
    static Path out;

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
        aars.addAll(unpackAars(out.resolve("aars/main"), out.resolve("classes"), Set.of()));
        Set<String> mainNames = aars.stream().map(Aar::name).collect(Collectors.toSet());
        aars.addAll(unpackAars(out.resolve("aars/test"), out.resolve("test-classes"), mainNames));
        Path src = out.resolve("src");
        int n = copySources(src, only, also);
        System.out.println("[build] " + n + " source files in " + src + (only.isEmpty() ? "" : " (only " + only + ")"));
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        if (Files.exists(manifest) && Files.isDirectory(base.resolve("src/main/res"))) {
            Res.link(aars, manifest, src, skipUndefined);
        } else {
            System.out.println("[build] no manifest or res/: resources not linked");
        }
    }

    // ---------------------------------------------------------------- AARs

    record Aar(String name, Path dir, String pkg, boolean test) {}

    static List<Aar> unpackAars(Path from, Path classes, Set<String> skip) throws IOException {
        List<Aar> list = new ArrayList<>();
        if (!Files.isDirectory(from)) return list;
        List<Path> files;
        try (Stream<Path> s = Files.list(from)) {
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
            if (fresh || !Files.exists(dir.resolve("AndroidManifest.xml"))) {
                deleteTree(dir);
                Files.createDirectories(dir);
                try (ZipFile z = new ZipFile(f.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            if (fresh) try (InputStream in = z.getInputStream(e)) { unzipClasses(in, classes); }
                        } else if (n.equals("AndroidManifest.xml") || n.startsWith("res/")) {
                            Path t = dir.resolve(n);
                            Files.createDirectories(t.getParent());
                            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
                        }
                    }
                }
                Res.rewriteAarRes(dir.resolve("res"));
            }
            list.add(new Aar(name, dir, manifestPackage(dir.resolve("AndroidManifest.xml")), from.endsWith("test")));
        }
        Files.writeString(stampFile, stamp);
        if (fresh) System.out.println("[build] unpacked " + files.size() + " AARs into " + classes);
        return list;
    }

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
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- sources

    static final String[] ROOTS = {"src/main/java", "stubs/java"};
    // always compiled with --only: the checked-in R classes and BuildConfig
    static final Set<String> ALWAYS = Set.of("com/oblavia/airobot/R.java", "com/obvelix/core/R.java",
            "com/obvelix/retrofit/R.java", "com/oblavia/airobot/BuildConfig.java");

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

    static List<String> prefixes(String list) {
        List<String> l = new ArrayList<>();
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
            if (line.contains("<!-- excluded-sources:end -->")) break;
            if (!in) continue;
            Matcher m = Pattern.compile("^\\s*[-*]\\s+`([^`]+)`").matcher(line);
            if (m.find()) list.add(m.group(1).trim());
        }
        return list;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    // ---------------------------------------------------------------- resources

    static class Res {
        static void rewriteAarRes(Path res) throws IOException {
        }

        static void link(List<Aar> aars, Path manifest, Path src, boolean skipUndefined) throws Exception {
            System.out.println("[build] resource linking not written yet");
        }
    }
}
