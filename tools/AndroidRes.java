/*
 * Unpacks the class jars of every AAR into one classes directory and, in res mode, compiles the
 * app's resources and all library resources with aapt1 into R.java files, R.txt and a resource
 * apk. main reads key=value arguments into the shared map a and unzips each AAR under the work
 * directory. It then orders the library res dirs and collects the library packages that need an R.
 * preprocess rewrites the unpacked XML in place, a generated values file declares every @+id, and
 * an extension apk is built from android-all if one is asked for. A single aapt package command
 * finishes the run. The rewrites touch only the unpacked copies under work, which deleteTree
 * clears before each unzip, so every run starts from the AAR contents.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, "java tools/AndroidRes.java key=value ...").
 *
 * mode=classes : unzip classes.jar (+ libs/*.jar) of every *.aar in aars= into classes=.
 * mode=res     : the above, plus: rewrite aapt2-only syntax in the AARs' res/ that aapt1 rejects,
 *                declare every @+id in a generated values file, build a small compile-time
 *                "framework extension" package (framework resources newer than the API 29
 *                framework-res.apk, at their real ids from android.R in android-all), and run
 *                aapt1 once over the app's res and all library res. Output: R.java for the app
 *                package and every library package (--extra-packages), R.txt, and the resource
 *                apk that Robolectric loads (android_resource_apk).
 * Optional: maxResVersion=N passes --max-res-version N (drops -vNN dirs above N) to aapt1;
 *           first=prefix,prefix gives those AARs' res precedence over the others.
 */
public class AndroidRes {
  /**
   * Arguments by key, filled once at the top of main and read everywhere after; a repeated key
   * keeps only its last value.
   */
  static Map<String, String> a = new LinkedHashMap<>();

  public static void main(String[] args) throws Exception {
    for (String s : args) {
      // Splits at the first '=' only, so a value may itself contain '='; an argument with no '='
      // gives -1 here, and substring then throws.
      int i = s.indexOf('=');
      a.put(s.substring(0, i), s.substring(i + 1));
    }
    Path aars = Paths.get(a.get("aars"));
    Path classes = Paths.get(a.get("classes"));
    // With no work= argument, the work dir is a sibling of aars named x; for example,
    // aars=target/aars gives target/x.
    Path work = Paths.get(a.getOrDefault("work", aars.resolveSibling("x").toString()));
    List<Path> aarFiles = new ArrayList<>();
    // A missing aars directory leaves the list empty instead of failing. Sorting fixes both the
    // unpack order and which AAR's copy of a class wins.
    if (Files.isDirectory(aars)) {
      try (Stream<Path> s = Files.list(aars)) {
        s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aarFiles::add);
      }
    }
    Files.createDirectories(classes);
    Files.createDirectories(work);
    List<Path> libDirs = new ArrayList<>();
    for (Path aar : aarFiles) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve(name);
      // Clears leftovers from an earlier run, including files that preprocess rewrote in place
      // there.
      deleteTree(dir);
      unzip(aar, dir, null);
      libDirs.add(dir);
      // Every jar unzips into the same classes dir with REPLACE_EXISTING, so a class present in
      // several AARs ends up as the copy from the last AAR in sorted order.
      if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes, AndroidRes::keepClassEntry);
      Path libs = dir.resolve("libs");
      if (Files.isDirectory(libs)) {
        try (Stream<Path> s = Files.list(libs)) {
          for (Path j : s.filter(p -> p.toString().endsWith(".jar")).sorted().collect(Collectors.toList())) {
            unzip(j, classes, AndroidRes::keepClassEntry);
          }
        }
      }
    }
    System.out.println("[AndroidRes] " + aarFiles.size() + " AARs unpacked, classes into " + classes);
    // mode defaults to classes, so any mode other than res stops after unpacking.
    if (!"res".equals(a.getOrDefault("mode", "classes"))) return;

    // ---- resources ----
    List<Path> appRes = new ArrayList<>();
    // res is a comma list, and entries that are not existing directories are skipped.
    for (String r : a.get("res").split(",")) if (Files.isDirectory(Paths.get(r))) appRes.add(Paths.get(r));
    // order library res dirs: names listed in first= come first (higher precedence), then the rest
    List<String> first = Arrays.asList(a.getOrDefault("first", "").split(","));
    // An AAR's rank is the index of the first first= prefix its name starts with, or first.size()
    // if none match; ties sort by name. With first=foo,bar, foo-1 ranks 0, bar-2 ranks 1 and baz-3
    // ranks 2. An empty first= splits to one empty entry, which the isEmpty check ignores, so
    // every AAR ranks 1 and name order decides.
    libDirs.sort(Comparator.comparingInt((Path p) -> {
      String n = p.getFileName().toString();
      for (int i = 0; i < first.size(); i++) if (!first.get(i).isEmpty() && n.startsWith(first.get(i))) return i;
      return first.size();
    }).thenComparing(p -> p.getFileName().toString()));
    List<Path> libRes = new ArrayList<>();
    List<String> packages = new ArrayList<>();
    String appPackage = manifestPackage(Paths.get(a.get("manifest")));
    for (Path d : libDirs) {
      if (Files.isDirectory(d.resolve("res"))) libRes.add(d.resolve("res"));
      Path rtxt = d.resolve("R.txt");
      // Only libraries with a non-empty R.txt get an R class through --extra-packages. The app
      // package is left out because aapt writes its R anyway, and duplicates are dropped so the
      // same package is not listed twice.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
        String p = manifestPackage(d.resolve("AndroidManifest.xml"));
        if (!p.equals(appPackage) && !packages.contains(p)) packages.add(p);
      }
    }
    // Has to run before the @+id scan and before aapt, since it changes the library XML on disk;
    // app res dirs are not rewritten.
    int[] stats = preprocess(libRes);
    System.out.println("[AndroidRes] rewrote for aapt1: <id> tags " + stats[0] + ", <macro> defs " + stats[1]
        + ", @macro refs " + stats[2] + ", percent <dimen> " + stats[3] + ", format on android: attrs " + stats[4]
        + ", duplicate styleable attrs " + stats[5]);

    // every @+id used anywhere is declared up front (aapt1 cannot see forward @id references, and
    // public.xml can only pin ids that are declared in values)
    Set<String> ids = new TreeSet<>();
    // App and library res are both scanned, so an id that only one library uses still gets
    // declared.
    List<Path> allRes = new ArrayList<>(appRes);
    allRes.addAll(libRes);
    Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    for (Path r : allRes) for (Path f : xmlFiles(r)) {
      Matcher m = plusId.matcher(read(f));
      while (m.find()) ids.add(m.group(1));
    }
    Path idsRes = work.resolve("_ids/res");
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
    // The TreeSet makes the list sorted and free of duplicates, so the same inputs always give the
    // same ids.xml.
    write(idsRes.resolve("values/ids.xml"), sb.append("</resources>\n").toString());

    String aapt = a.getOrDefault("aapt", "aapt");
    List<String> includes = new ArrayList<>();
    // Framework extension: resources newer than the API 29 framework-res.apk that library/app res
    // reference, declared at their real ids (read from android.R in the android-all jar), placeholder
    // values. Compile-time only: at test time Robolectric uses the real SDK framework.
    // Spec: comma-separated type:namePattern[:attrFormat], e.g. attr:lStar:float,color:system_*
    String ext = a.getOrDefault("frameworkExtra", "").trim();
    // Each spec entry splits on ':'. For example, attr:lStar:float gives type attr, name pattern
    // lStar and format float, and color:system_* gives type color with a wildcard name.
    if (!ext.isEmpty()) {
      Path fx = work.resolve("_framework-ext");
      deleteTree(fx);
      StringBuilder vals = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
      int n = 0;
      // A null parent loader means android.R is found only in the androidAll jar, not on the
      // build's own classpath.
      try (java.net.URLClassLoader cl = new java.net.URLClassLoader(
          new java.net.URL[] {Paths.get(a.get("androidAll")).toUri().toURL()}, null)) {
        for (String e : ext.split(",")) {
          String[] p = e.trim().split(":");
          String type = p[0];
          // The name is quoted and each * closes the quote, matches anything, then reopens it. So
          // system_* becomes \Qsystem_\E.*\Q\E, which matches system_accent1_0 but not
          // accent_system.
          Pattern namePat = Pattern.compile(Pattern.quote(p[1]).replace("*", "\\E.*\\Q"));
          // A type with no android.R inner class throws ClassNotFoundException and stops the
          // build.
          Class<?> rc = Class.forName("android.R$" + type, false, cl);
          for (java.lang.reflect.Field f : rc.getFields()) {
            // Only int fields are resource ids; int[] styleable arrays and other fields are
            // skipped.
            if (f.getType() != int.class || !namePat.matcher(f.getName()).matches()) continue;
            int id = f.getInt(null);
            // Only attr entries use the third spec part, as their format. Every other type gets a
            // placeholder value: transparent for colors, 0dp for dimens and 0 otherwise.
            if (type.equals("attr")) {
              vals.append("  <attr name=\"").append(f.getName()).append("\" format=\"").append(p[2]).append("\"/>\n");
            } else if (type.equals("color")) {
              vals.append("  <color name=\"").append(f.getName()).append("\">#00000000</color>\n");
            } else if (type.equals("dimen")) {
              vals.append("  <dimen name=\"").append(f.getName()).append("\">0dp</dimen>\n");
            } else {
              vals.append("  <item type=\"").append(type).append("\" name=\"").append(f.getName()).append("\">0</item>\n");
            }
            // Pins the resource at its android.R id; %08x zero-pads, so an id of 0x1010000 is
            // written 0x01010000.
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, f.getName(), id));
            n++;
          }
        }
      }
      write(fx.resolve("res/values/values.xml"), vals.append("</resources>\n").toString());
      write(fx.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
      // package="android" makes these resources resolve under android:, just as framework ones do.
      write(fx.resolve("AndroidManifest.xml"),
          "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
      Path fxApk = work.resolve("_framework-ext.apk");
      // In aapt1, -x builds the package with the framework's package id, so the pinned 0x01 ids
      // fit.
      run(List.of(aapt, "package", "-f", "-x", "-M", fx.resolve("AndroidManifest.xml").toString(),
          "-S", fx.resolve("res").toString(), "-F", fxApk.toString()));
      // must come BEFORE framework-res.apk: aapt1 sizes each type by the first package with that id
      includes.add(fxApk.toString());
      System.out.println("[AndroidRes] framework extension: " + n + " resources");
    }
    // framework= is added after any extension, so the real framework-res.apk is included on every
    // res run.
    includes.add(a.get("framework"));

    Path gen = Paths.get(a.get("gen"));
    // gen is wiped so that an R.java for a package no longer among the inputs does not remain.
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = Paths.get(a.get("apk"));
    Files.createDirectories(apk.getParent());
    // aapt1 gives earlier -S dirs precedence, so app res overrides libraries and first= libraries
    // override the rest. --auto-add-overlay lets later dirs add names the earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay"));
    if (a.containsKey("maxResVersion")) { cmd.add("--max-res-version"); cmd.add(a.get("maxResVersion")); }
    cmd.addAll(List.of("-M", a.get("manifest")));
    for (Path r : appRes) { cmd.add("-S"); cmd.add(r.toString()); }
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    // The generated ids dir comes last, with the lowest precedence; it only declares ids.
    cmd.add("-S"); cmd.add(idsRes.toString());
    for (String i : includes) { cmd.add("-I"); cmd.add(i); }
    cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
    if (a.containsKey("symbols")) {
      Files.createDirectories(Paths.get(a.get("symbols")));
      cmd.add("--output-text-symbols"); cmd.add(a.get("symbols"));
    }
    // aapt1 takes the extra packages joined by ':', for example a.b:c.d.
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    run(cmd);
  }

  /**
   * Drops per-jar metadata (module-info, multi-release versions, the manifest) that would
   * otherwise collide in the merged classes dir.
   */
  static boolean keepClassEntry(String n) {
    return !n.equals("module-info.class") && !n.startsWith("META-INF/versions/") && !n.equals("META-INF/MANIFEST.MF");
  }

  /** Textual rewrites of aapt2-era AAR resources into what aapt1 understands; same meaning. */
  static int[] preprocess(List<Path> resDirs) throws IOException {
    // Counters in the order main prints them: id tags, macro defs, macro refs, percent dimens,
    // stripped android: formats and dropped duplicate attrs.
    int[] st = new int[6];
    // Macros are gathered from every dir before any rewrite, so a reference can use a macro
    // defined in another file or library. If a name is defined twice, the last file in dir and
    // path order wins.
    Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    Map<String, String> macros = new HashMap<>();
    for (Path r : resDirs) for (Path f : xmlFiles(r)) {
      Matcher m = macroDef.matcher(read(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    Pattern idTag = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    Pattern pctDimen = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    Pattern styleable = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    Pattern attrTok = Pattern.compile("<attr\\b[^>]*?/>|<attr\\b[^>]*?>.*?</attr>|<!--.*?-->|[^<]+", Pattern.DOTALL);
    Pattern nameAttr = Pattern.compile("name=\"([^\"]+)\"");
    Pattern formatAttr = Pattern.compile("\\s*format=\"[^\"]*\"");
    for (Path r : resDirs) for (Path f : xmlFiles(r)) {
      String s0 = read(f), s = s0;
      Matcher m = idTag.matcher(s);
      // Turns <id name="x"/> into <item type="id" name="x"/>.
      s = m.replaceAll(mr -> { st[0]++; return "<item type=\"id\" name=\"" + mr.group(1) + "\"/>"; });
      // Definitions are deleted only after all of them were collected above.
      s = macroDef.matcher(s).replaceAll(mr -> { st[1]++; return ""; });
      // quoteReplacement keeps any $ or \ in a macro value literal in the output.
      s = macroRef.matcher(s).replaceAll(mr -> { st[2]++; return Matcher.quoteReplacement(expand(mr.group(1), macros, macroRef)); });
      // For example, <dimen name="w">50%</dimen> becomes <item name="w" type="dimen">50%</item>.
      s = pctDimen.matcher(s).replaceAll(mr -> { st[3]++; return "<item name=\"" + mr.group(1) + "\" type=\"dimen\">" + mr.group(2) + "</item>"; });
      // Inside each declare-styleable, attr elements, comments and text between tags are tokenised
      // and copied. Only the first attr of each name is kept, and an android: attr loses its
      // format.
      s = styleable.matcher(s).replaceAll(mr -> {
        StringBuilder out = new StringBuilder();
        Set<String> seen = new HashSet<>();
        Matcher t = attrTok.matcher(mr.group(2));
        while (t.find()) {
          String tok = t.group();
          if (tok.startsWith("<attr")) {
            Matcher nm = nameAttr.matcher(tok);
            if (nm.find()) {
              String n = nm.group(1);
              // continue leaves the repeated attr token out of the output.
              if (!seen.add(n)) { st[5]++; continue; }
              if (n.startsWith("android:") && tok.contains("format=")) { tok = formatAttr.matcher(tok).replaceAll(""); st[4]++; }
            }
          }
          out.append(tok);
        }
        return Matcher.quoteReplacement(mr.group(1) + out + mr.group(3));
      });
      // Files are written only when a rewrite changed them.
      if (!s.equals(s0)) write(f, s);
    }
    return st;
  }

  static String expand(String name, Map<String, String> macros, Pattern ref) {
    String v = macros.get(name);
    if (v == null) throw new IllegalStateException("undefined macro " + name);
    return ref.matcher(v).replaceAll(mr -> Matcher.quoteReplacement(expand(mr.group(1), macros, ref)));
  }

  /**
   * Takes the first package="…" anywhere in the file's text; a manifest with none stops the build.
   */
  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.walk(dir)) {
      // Sorted so that scans and rewrites visit files in the same order on every run.
      return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
  }

  static void run(List<String> cmd) throws Exception {
    System.out.println("[AndroidRes] " + String.join(" ", cmd));
    // Output and errors are merged and read in full before waitFor, so the child cannot stall on a
    // full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // aapt1 prints a benign warning when the framework extension package adds attr entries
    String shown = out.lines().filter(l -> !l.contains("ResTable_typeSpec entry count inconsistent")
        && !l.contains("is beyond type entryCount") && !l.isBlank()).collect(Collectors.joining("\n"));
    if (!shown.isEmpty()) System.out.println(shown);
    // A nonzero exit fails the build, after the command's output has been shown.
    if (rc != 0) throw new IllegalStateException("command failed (" + rc + ")");
  }

  interface NameFilter { boolean keep(String name); }

  static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
    try (ZipFile z = new ZipFile(zip.toFile())) {
      for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements(); ) {
        ZipEntry en = e.nextElement();
        // Directory entries are skipped because parent dirs are created for each file.
        if (en.isDirectory() || (filter != null && !filter.keep(en.getName()))) continue;
        Path out = dest.resolve(en.getName()).normalize();
        // An entry whose normalised path leaves dest, such as ../x, is refused with an
        // IOException.
        if (!out.startsWith(dest.normalize())) throw new IOException("bad entry " + en.getName());
        Files.createDirectories(out.getParent());
        try (InputStream in = z.getInputStream(en)) {
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

  static void write(Path p, String s) throws IOException {
    Files.createDirectories(p.getParent());
    Files.writeString(p, s, StandardCharsets.UTF_8);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their parent directories.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
