#!/usr/bin/env python3
"""Writes one R.java per library package, as the Android Gradle plugin does: each holds only the symbols
of that library's R.txt, with the ids that aapt gave them in the app's table.
Usage: gen-lib-r.py APP_R_TXT OUT_DIR package=LIB_R_TXT ..."""
import os
import sys


def read(path):
    rows = {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                kind, rtype, name, value = parts
                rows[(rtype, name)] = (kind, value.strip())
    return rows


def main():
    app = read(sys.argv[1])
    out = sys.argv[2]
    done = set()
    for arg in sys.argv[3:]:
        pkg, path = arg.split('=', 1)
        if pkg in done or pkg == 'io.velralin.dashboard':
            continue
        done.add(pkg)
        types = {}
        for (rtype, name) in read(path):
            if (rtype, name) in app:
                types.setdefault(rtype, []).append((name, app[(rtype, name)]))
        lines = ['package %s;' % pkg, '', 'public final class R {']
        for rtype in sorted(types):
            lines.append('  public static final class %s {' % rtype)
            for name, (kind, value) in sorted(types[rtype]):
                java = 'int[]' if kind == 'int[]' else 'int'
                lines.append('    public static %s %s = %s;' % (java, name, value))
            lines.append('  }')
        lines.append('}')
        folder = os.path.join(out, *pkg.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    main()
