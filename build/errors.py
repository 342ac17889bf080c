#!/usr/bin/env python3
"""Compiles every source (src/main/java and stubs/) regardless of the exclude list and prints
the errors grouped per file.

  python3 build/errors.py [--target DIR] [--only PREFIX ...] [--details] [--write-excludes]

--target DIR      build output of its own (default: target); R is generated there
--only PREFIX     print only files whose path (relative to its source root) starts with PREFIX
--details         print each error, not only the counts
--check-excluded  only check that no file of the exclude list was compiled into DIR/classes
                  (javac pulls an excluded file in through the source path when an included one
                  needs it)
--write-excludes  find the largest set of files that compiles on its own (dropping files with
                  errors until none are left) and write the rest into pom.xml's exclude list
"""
import argparse, collections, os, re, subprocess, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ROOTS = [os.path.join(TOP, 'src/main/java'), os.path.join(TOP, 'stubs')]
ERR = re.compile(r'^(/[^:]+\.java):(\d+): error: (.*)$')


def sources():
    found = []
    for root in ROOTS:
        for d, _, files in os.walk(root):
            found += [os.path.join(d, f) for f in files if f.endswith('.java')]
    return sorted(found)


def rel(path):
    for root in ROOTS:
        if path.startswith(root + '/'):
            return path[len(root) + 1:]
    return os.path.relpath(path, TOP)


def prepare(target):
    if not os.path.exists(os.path.join(target, 'classpath.txt')):
        main = os.path.join(TOP, 'target')
        if not os.path.exists(os.path.join(main, 'classpath.txt')):
            subprocess.run(['mvn', '-q', '-B', 'initialize'], cwd=TOP, check=True)
        if os.path.abspath(target) != main:  # a build output of its own: copy what Maven fetched
            os.makedirs(target, exist_ok=True)
            for d in ('aar', 'test-aar'):
                subprocess.run(['cp', '-r', os.path.join(main, d), target], check=True)
            subprocess.run(['cp', os.path.join(main, 'classpath.txt'), target], check=True)
    subprocess.run(['bash', os.path.join(TOP, 'build/android.sh'), target], check=True)
    cp = open(os.path.join(target, 'classpath.txt')).read().strip()
    return os.path.join(target, 'classes') + ':' + cp


def compile_(files, target, cp):
    r_dir = os.path.join(target, 'generated-sources/r')
    r_files = [os.path.join(d, f) for d, _, fs in os.walk(r_dir) for f in fs if f.endswith('.java')]
    out = os.path.join(target, 'all-classes')
    os.makedirs(out, exist_ok=True)
    argfile = os.path.join(target, 'all-sources.txt')
    with open(argfile, 'w') as f:
        f.write('\n'.join(files + r_files))
    proc = subprocess.run(['javac', '-J-Xmx6g', '-d', out, '-cp', cp, '-sourcepath', '', '-encoding', 'UTF-8',
                           '-proc:none', '-nowarn', '-Xlint:none', '-Xmaxerrs', '1000000',
                           '-source', '17', '-target', '17', '@' + argfile],
                          capture_output=True, text=True)
    errors = collections.defaultdict(list)
    for line in proc.stderr.splitlines():
        m = ERR.match(line)
        if m:
            errors[m.group(1)].append((int(m.group(2)), m.group(3)))
    with open(os.path.join(target, 'errors.txt'), 'w') as f:
        f.write(proc.stderr)
    return errors


def write_excludes(excluded):
    pom = os.path.join(TOP, 'pom.xml')
    s = open(pom).read()
    begin, end = '<!-- excludes:begin -->', '<!-- excludes:end -->'
    i, j = s.index(begin) + len(begin), s.index(end)
    indent = '\n            '
    body = ''.join(indent + '<exclude>%s</exclude>' % rel(p) for p in sorted(excluded, key=rel))
    open(pom, 'w').write(s[:i] + body + indent + s[j:])


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--target', default=os.path.join(TOP, 'target'))
    ap.add_argument('--only', nargs='*', default=[])
    ap.add_argument('--details', action='store_true')
    ap.add_argument('--write-excludes', action='store_true')
    ap.add_argument('--check-excluded', action='store_true')
    a = ap.parse_args()
    target = os.path.abspath(a.target)
    if a.check_excluded:
        s = open(os.path.join(TOP, 'pom.xml')).read()
        pulled = [x for x in re.findall(r'<exclude>([^<]+)\.java</exclude>', s)
                  if os.path.exists(os.path.join(target, 'classes', x + '.class'))]
        for x in pulled:
            print('excluded but compiled (an included file needs it; or run mvn clean): ' + x)
        sys.exit(1 if pulled else 0)
    cp = prepare(target)
    files = sources()
    if a.write_excludes:
        keep = list(files)
        while True:
            errors = compile_(keep, target, cp)
            if not errors:
                break
            keep = [f for f in keep if f not in errors]
            print('dropping %d files, %d left' % (len(errors), len(keep)), flush=True)
        write_excludes(set(files) - set(keep))
        print('%d files compile, %d excluded' % (len(keep), len(files) - len(keep)))
        return
    errors = compile_(files, target, cp)
    shown = {f: e for f, e in errors.items() if not a.only or any(rel(f).startswith(p) for p in a.only)}
    for f in sorted(shown, key=rel):
        print('%5d  %s' % (len(shown[f]), rel(f)))
        if a.details:
            for line, msg in shown[f]:
                print('         %d: %s' % (line, msg))
    total = sum(len(e) for e in shown.values())
    print('%d errors in %d files (of %d files, %d errors in all; full output: %s)' % (
        total, len(shown), len(files), sum(len(e) for e in errors.values()),
        os.path.join(target, 'errors.txt')))


if __name__ == '__main__':
    main()
