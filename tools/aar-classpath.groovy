// Runs (gmavenplus, phase initialize) after Maven resolved the project's dependencies.
// Maven keeps AAR artifacts off every class path. For each resolved AAR this script
//  1. unpacks classes.jar, AndroidManifest.xml, R.txt, res/, assets/ and libs/*.jar
//     to target/aar/<groupId>_<artifactId>/ (skipped when already unpacked from the same file),
//  2. points the Maven artifact at its classes.jar and gives it a jar handler, so the
//     kotlin, javac and surefire class paths (compile or test scope as declared) include it.
// It also registers target/generated-sources/aapt (R.java from tools/aapt.sh) as a source root.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def outRoot = new File(project.build.directory, 'aar')
final String FIXUPS = 'fixups-1'   // bump when the rewrite rules below change

// aapt v1 (Android 10) cannot read some aapt2-era value XML found in AARs; rewrite it:
//  - <id name="x"/>                           -> <item type="id" name="x"/>
//  - <attr format="float" name="android:alpha"/> in a declare-styleable -> no format
//    (aapt v1: 'Attribute "android:alpha" has already been defined')
String fixValuesXml(String s) {
    s = s.replaceAll(/<id(\s+name="[^"]+")\s*\/>/, '<item type="id"$1/>')
    s = s.replaceAll(/<id(\s+name="[^"]+")\s*>\s*<\/id>/, '<item type="id"$1/>')
    s = s.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
    s = s.replaceAll(/<attr\s+(name="android:[^"]+")\s+format="[^"]*"/, '<attr $1')
    return s
}
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.setExtension('jar')
jarHandler.setLanguage('java')
jarHandler.setAddedToClasspath(true)

int count = 0
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(outRoot, "${a.groupId}_${a.artifactId}")
    def stamp = new File(dir, '.source')
    def src = "${a.file.absolutePath} ${a.file.length()} ${a.file.lastModified()} ${FIXUPS}"
    if (!stamp.isFile() || stamp.text != src) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def n = e.name
                if (e.isDirectory()) return
                if (n == 'classes.jar' || n == 'AndroidManifest.xml' || n == 'R.txt' ||
                        n.startsWith('res/') || n.startsWith('assets/') ||
                        (n.startsWith('libs/') && n.endsWith('.jar'))) {
                    def f = new File(dir, n)
                    f.parentFile.mkdirs()
                    zip.getInputStream(e).withCloseable { ins -> f.withOutputStream { it << ins } }
                    if (n ==~ /res\/values[^\/]*\/[^\/]+\.xml/) {
                        def t = f.getText('UTF-8'); def u = fixValuesXml(t)
                        if (u != t) f.setText(u, 'UTF-8')
                    }
                }
            }
        }
        stamp.text = src
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.isFile()) {
        a.setFile(classes)
        a.setArtifactHandler(jarHandler)
        count++
    }
    def libs = new File(dir, 'libs')
    if (libs.isDirectory() && libs.list().length > 0) {
        log.warn("AAR ${a} has libs/*.jar that are NOT on the class path: ${libs.list()}")
    }
}
log.info("aar-classpath: ${count} AAR classes.jar put on the class path (unpacked under ${outRoot})")
project.addCompileSourceRoot(new File(project.build.directory, 'generated-sources/aapt').absolutePath)
project.addCompileSourceRoot(new File(project.basedir, 'stubs').absolutePath)
